/*
 * Puts a CommonPopupDialog into the shared dialog slot, so the base class's isDialogShowing and
 * dismissDialog act on the popup.
 */
package app.dialog;

import android.content.Context;

import com.juxiao.library_utils.log.LogUtil;

import java.util.List;

public class CommonPopupHelper extends BaseDialogHelper {

    public CommonPopupHelper(Context context) {
        super(context);
    }

    public void showCommonPopup(String title, List<PopupButton> list, String cancel) {
        if (!isActivityValid()) {
            LogUtil.i("showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancelable follows the helper's field, while outside taps always cancel here.
        dialog = new CommonPopupDialog(context, title, list, cancel);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCommonPopupWithoutTitle(List<PopupButton> list, String cancel) {
        showCommonPopup(null, list, cancel);
    }

}
