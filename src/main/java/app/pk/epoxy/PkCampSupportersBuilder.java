/*
 * Chainable setter contract for a camp's supporters item, taking the supporters model and its
 * Epoxy ids.
 */
package app.pk.epoxy;

import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel;

public interface PkCampSupportersBuilder {
  PkCampSupportersBuilder setCampSupporters(CampSupportersModel campSupporters);

  PkCampSupportersBuilder setIds(Number... _epoxyIds);
}
