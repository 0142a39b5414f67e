/*
 * Chainable setter contract for the entrance preview item. Each setter returns the builder, and
 * MallDressPreviewEntranceModel narrows the return types.
 */
package com.norroro.mobile.feature.dressupmall.models;

public interface MallDressPreviewEntranceBuilder {
  MallDressPreviewEntranceBuilder setCharmLevel(int charmLevel);

  MallDressPreviewEntranceBuilder setId(CharSequence id);

  MallDressPreviewEntranceBuilder setAvatar(String avatar);

  MallDressPreviewEntranceBuilder setVggUrl(String vggUrl);

  MallDressPreviewEntranceBuilder setWealthLevel(int wealthLevel);

  MallDressPreviewEntranceBuilder setUserName(String userName);
}
