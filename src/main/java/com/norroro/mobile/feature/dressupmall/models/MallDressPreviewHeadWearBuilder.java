/*
 * Chainable setter contract for the head-wear preview item, which MallDressPreviewHeadWearModel
 * implements with narrowed returns.
 */
package com.norroro.mobile.feature.dressupmall.models;

public interface MallDressPreviewHeadWearBuilder {
  MallDressPreviewHeadWearBuilder setVggEffect(boolean vggEffect);

  MallDressPreviewHeadWearBuilder setId(CharSequence id);

  MallDressPreviewHeadWearBuilder setAvatar(String avatar);

  MallDressPreviewHeadWearBuilder setVggUrl(String vggUrl);
}
