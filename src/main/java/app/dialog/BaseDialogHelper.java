/*
 * Shows alert-style dialogs for an Activity: two-button confirm dialogs, a one-button variant and
 * a progress dialog, all kept in one shared dialog slot. Every show path first passes
 * isActivityValid, then creates a fresh dialog from the shared builder, shows it, and only
 * afterwards fills it with a custom layout. The many overloads fill in default title and button
 * strings and funnel into showOkCancelDialog or showProgressDialogFull. Button clicks dismiss the
 * current dialog before calling the listener, and dismissDialog and isDialogShowing act on
 * whichever dialog was shown last.
 */
package app.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.StringUtils;
import com.juxiao.library_utils.log.LogUtil;
import com.lmlite.mobile.R;

public class BaseDialogHelper {

    /**
     * Must be an Activity for the show paths, since isActivityValid casts it to one.
     */
    protected Context context;

    /**
     * The one dialog this helper controls; each show call replaces it, and a subclass such as
     * CommonPopupHelper may store other Dialog types here.
     */
    protected Dialog dialog;

    /**
     * Shared builder; create() is called on it for every new dialog, so each dialog gets the
     * MyAlertDialogStyle theme.
     */
    protected AlertDialog.Builder builder;

    /**
     * Stays true in this class, so showProgressDialogFull always creates a new dialog instead of
     * reusing the hidden one.
     */
    private boolean reuseDialog = true;

    /**
     * 是否可取消
     * 缺省为true 可取消
     */
    protected boolean cancelable = true;

    /**
     * Default outside-touch rule for progress dialogs; only the showProgressDialogWithListener
     * path reads it, while the confirm dialogs tie outside-touch to cancelable instead.
     */
    protected boolean canceledOnTouchOutside = true;

    public BaseDialogHelper(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        // A dialog exists from construction, so the isShowing and getWindow calls in the show
        // paths always have a dialog to query.
        dialog = builder.create();
    }
    /**
     * Any exception from dismiss is printed and swallowed so the calling click or replace path
     * continues.
     */
    private void dismissQuietly() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses first, then calls back, so a listener that shows another dialog through this
     * helper does not have that new dialog dismissed, because dismissQuietly acts on whatever the
     * dialog field holds.
     */
    private void handleConfirm(DialogButtonListener listener, View view) {
        dismissQuietly();
        if (listener != null) {
            listener.onConfirm();
        }
    }
    private void handleCancel(DialogButtonListener listener, View view) {
        dismissQuietly();
        if (listener != null) {
            listener.onCancel();
        }
    }
    /**
     * Used by showOkCancelDialog; same dismiss-then-callback order as handleConfirm.
     */
    private void handleOkConfirm(DialogButtonListener listener, View view) {
        dismissQuietly();
        if (listener != null) {
            listener.onConfirm();
        }
    }
    private void handleOkCancel(DialogButtonListener listener, View view) {
        dismissQuietly();
        if (listener != null) {
            listener.onCancel();
        }
    }


    /**
     * Returns false when there is no context, when the current dialog has no window, or when the
     * Activity is finishing or destroyed, logging each case; isDestroyed needs API 17, hence the
     * TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isActivityValid() {
        if (context == null) {
            LogUtil.e("Fragment " + this + " not attached to Activity");
            return false;
        }
        if (dialog != null && dialog.getWindow() == null) {
            LogUtil.e("window null");
            return false;
        }
        // The cast assumes the context is an Activity.
        if (((Activity) context).isFinishing()) {
            LogUtil.e("activity is finishing");
            return false;
        }

        if (((Activity) context).isDestroyed()) {
            LogUtil.e("activity is isDestroyed");
            return false;
        }
        return true;
    }

    public void dismissDialog() {
        // Only acts when a context and a dialog with a window exist; for an Activity context it
        // skips dismissing while the Activity is finishing, otherwise it dismisses with errors
        // swallowed.
        if (context != null && dialog != null && dialog.getWindow() != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                dismissQuietly();
            }
        }
    }

    public boolean isDialogShowing(){
        // False when no dialog is held.
        return dialog != null ? dialog.isShowing() : false;
    }


    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Callbacks for the two buttons; onCancel does nothing by default, so callers may implement
     * only onConfirm.
     */
    public interface DialogButtonListener {
        void onConfirm();

        default void onCancel() {
        }
    }



    /**
     * Replaces any current dialog with a new two-button dialog. The cancelable flag governs both
     * the back key and outside touches. After show, the window content is swapped for
     * layout_ok_cancel_dialog and each text view is filled; the sub-content goes to the view with
     * id egg_full_banner_content_text_view. Both buttons dismiss the dialog and then call the
     * listener, which may be null.
     */
    public void showOkCancelDialog(CharSequence title, CharSequence content, CharSequence subContent, CharSequence confirm,
                                   CharSequence cancel, boolean cancelable, DialogButtonListener listener) {
        if (!isActivityValid()) {
            LogUtil.i("showOkCancelDialog ActivityInvalid....");
            return;
        }
        // The old dialog is dismissed before it is replaced by a fresh one.
        if (dialog.isShowing()) {
            dismissQuietly();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // A failed show is printed and not rethrown, so the layout code below still runs on the
        // created dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = dialog.getWindow();
        // Setting content on the window after show replaces the AlertDialog's own layout with the
        // custom one.
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        window.setWindowAnimations(R.style.WindowScaleAnimationStyle);
        TextView titleTextView = window.findViewById(R.id.tv_title);
        titleTextView.setText(title);
        TextView subContentTextView = window.findViewById(R.id.egg_full_banner_content_text_view);
        subContentTextView.setText(subContent);
        TextView contentTextView = window.findViewById(R.id.tv_content);
        contentTextView.setText(content);
        TextView confirmButton = window.findViewById(R.id.dt_confirm);
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(view -> handleOkConfirm(listener, view));
        TextView cancelButton = window.findViewById(R.id.dt_cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(view -> handleOkCancel(listener, view));
    }

    /**
     * Same steps as showOkCancelDialog, with the title fixed to s_tips and the sub-content set to
     * an empty string; the buttons use handleConfirm and handleCancel.
     */
    public void showOkCancelDialogWithDefaultTitle(CharSequence content, CharSequence confirm, CharSequence cancel, boolean cancelable, DialogButtonListener listener) {
        if (!isActivityValid()) {
            LogUtil.i("showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dismissQuietly();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        window.setWindowAnimations(R.style.WindowScaleAnimationStyle);
        TextView titleTextView = window.findViewById(R.id.tv_title);
        titleTextView.setText(R.string.s_tips);
        TextView subContentTextView = window.findViewById(R.id.egg_full_banner_content_text_view);
        subContentTextView.setText("");
        TextView contentTextView = window.findViewById(R.id.tv_content);
        contentTextView.setText(content);
        TextView confirmButton = window.findViewById(R.id.dt_confirm);
        confirmButton.setText(confirm);
        confirmButton.setOnClickListener(view -> handleConfirm(listener, view));
        TextView cancelButton = window.findViewById(R.id.dt_cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(view -> handleCancel(listener, view));
    }

    /**
     * The confirm text comes from StringUtils and the cancel text from the helper's context; the
     * sub-content is empty.
     */
    public void showTitledOkCancelDialog(String title, String content, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(
                title,
                content,
                "",
                StringUtils.getString(R.string.s_confirm),
                context.getString(R.string.s_cancel),
                cancelable,
                listener
        );
    }

    public void showContentOkCancelDialog(String content, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(StringUtils.getString(R.string.s_tips), content, "", StringUtils.getString(R.string.s_confirm), context.getString(R.string.s_cancel),
                cancelable, listener);
    }


    /**
     * Progress dialog with empty text, cancelable according to the helper's field.
     */
    public void showProgress() {
        showProgressDialog("", cancelable);
    }

    public void showDefaultProgress(Context context) {
        showProgressDialog("", cancelable);
    }

    public void showProgressWithMessage(String message) {
        showProgressDialog(message, cancelable);
    }

    /**
     * No dismiss listener; outside-touch follows the canceledOnTouchOutside field.
     */
    public void showProgressDialog(String content, boolean cancelable) {
        showProgressDialogWithListener(content, cancelable, null);
    }

    public void showProgressDialogWithListener(String content, boolean cancelable, DialogInterface.OnDismissListener listener) {
        showProgressDialogFull(content, cancelable, canceledOnTouchOutside, listener);
    }

    /**
     * Shows a progress dialog with the given text. An existing dialog is hidden rather than
     * dismissed, then a new one is created while reuseDialog is true. If the layout has no text
     * view with the looked-up id, the text is skipped, and the dismiss listener is attached only
     * when non-null.
     */
    public void showProgressDialogFull(String content, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnDismissListener listener) {
        if (!isActivityValid()) {
            LogUtil.i("showProgressDialog ActivityInvalid");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        if (reuseDialog) {
            dialog = builder.create();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (context != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the confirm dialogs, this sets content on the Dialog itself, and the text view
        // lookup goes through the dialog.
        dialog.setContentView(R.layout.layout_progress_dialog);
        TextView textView = dialog.findViewById(R.id.egg_full_banner_content_text_view);
        if (textView != null) {
            textView.setText(content);
        }
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    /**
     * Title s_tips, buttons s_confirm and s_cancel, no sub-content.
     */
    public void showOkCancelDialog(CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(content, "", cancelable, listener);
    }

    /**
     * Takes the title and both button texts from the helper's context strings and keeps the given
     * sub-content.
     */
    public void showOkCancelDialog(CharSequence content, CharSequence subContent, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(context.getString(R.string.s_tips), content, subContent, context.getString(R.string.s_confirm),
                context.getString(R.string.s_cancel), cancelable, listener);
    }

    /**
     * Same as showOkCancelDialog(content, cancelable, listener).
     */
    public void showConfirmDialog(CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(content, "", cancelable, listener);
    }

    /**
     * Caller-supplied title with default button texts and no sub-content.
     */
    public void showConfirmDialog(CharSequence title, CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(title, content, "", context.getString(R.string.s_confirm), context.getString(R.string.s_cancel),
                cancelable, listener);
    }

    /**
     * Confirm dialog with its own button texts; the cancel button calls listener.onCancel.
     */
    public void showConfirmDialog(CharSequence content, CharSequence confirm, CharSequence cancel, boolean cancelable, DialogButtonListener listener) {
        showOkCancelDialog(context.getString(R.string.s_tips), content, "", confirm, cancel, cancelable, listener);
    }

    /**
     * Alias of showConfirmDialog with the same arguments.
     */
    public void showConfirm(CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showConfirmDialog(content, cancelable, listener);
    }

    public void showConfirm(CharSequence title, CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showConfirmDialog(title, content, cancelable, listener);
    }

    /**
     * Delegates to showConfirmDialog, so cancelable is exactly what the caller passes.
     */
    public void showCancelableDialog(CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showConfirmDialog(content, cancelable, listener);
    }

    /**
     * Same layout as showOkCancelDialog with the cancel button removed. A null listener only
     * dismisses.
     */
    public void showOkDialog(CharSequence title, CharSequence content, CharSequence ok, boolean cancelable, DialogButtonListener listener) {
        // The check runs here and again inside showOkCancelDialog; returning early here keeps the
        // cancel-button lookup below from touching the old dialog when nothing new was shown.
        if (!isActivityValid()) {
            LogUtil.i("showOkDialog ActivityInvalid....");
            return;
        }
        // Built with an empty cancel label; the cancel view is then set to GONE so only the ok
        // button takes space.
        showOkCancelDialog(title, content, "", ok, "", cancelable, listener);
        Window window = dialog.getWindow();
        // Covers a dialog without a window or a layout without dt_cancel.
        View cancelButton = window == null ? null : window.findViewById(R.id.dt_cancel);
        if (cancelButton != null) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    public void showOkDialog(CharSequence content, boolean cancelable, DialogButtonListener listener) {
        // Title s_tips and ok text s_confirm.
        showOkDialog(context.getString(R.string.s_tips), content, context.getString(R.string.s_confirm), cancelable, listener);
    }

    /**
     * Ok text s_confirm under the caller's title.
     */
    public void showTitledOkDialog(CharSequence title, CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showOkDialog(title, content, context.getString(R.string.s_confirm), cancelable, listener);
    }

    public void showTipDialog(CharSequence title, CharSequence content, boolean cancelable, DialogButtonListener listener) {
        showTitledOkDialog(title, content, cancelable, listener);
    }

    /**
     * Same as showProgress.
     */
    public void showProgressDialog() {
        showProgressDialog("", cancelable);
    }

    public void showProgressDialog(Context context) {
        showProgressDialog("", cancelable);
    }

}
