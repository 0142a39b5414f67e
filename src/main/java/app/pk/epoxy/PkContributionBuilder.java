/*
 * Chainable setter contract for a result contribution row: the pk user, whether that side won, and
 * the Epoxy ids.
 */
package app.pk.epoxy;

import com.pelnemex.xchat_core.bean.AudioPkUser;

public interface PkContributionBuilder {

    PkContributionBuilder setAudioUser(AudioPkUser user);

    PkContributionBuilder setWin(boolean win);
    PkContributionBuilder setIds(Number... _epoxyIds);

}
