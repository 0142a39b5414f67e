/*
 * Optional callback to show or hide a progress indicator with a message.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;

public interface ProgressView extends IMvpBaseView {
    default void showProgress(boolean isShowProgress,String message) {

    }
}
