/*
 * Chainable setter contract for a contribution rank row: the user, the camp value, the rank,
 * whether the row is empty, and the Epoxy ids.
 */
package app.pk.epoxy;

import com.norroro.mobile.feature.room.voicechat.pk.model.PkUser;

public interface PkContributionRankBuilder {
  PkContributionRankBuilder setPkUser(PkUser user);

  PkContributionRankBuilder setCamp(int camp);

  PkContributionRankBuilder setRank(int rank);

  PkContributionRankBuilder setEmpty(boolean empty);

  PkContributionRankBuilder setIds(Number... _epoxyIds);
}
