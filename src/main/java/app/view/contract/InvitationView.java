/*
 * Invitation contract whose success and error callbacks have no defaults, so each implementer must
 * handle both.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.InvitationResult;

public interface InvitationView extends IMvpBaseView {
    void showInvitationResult(InvitationResult data);

    void showInvitationError(String message);
}
