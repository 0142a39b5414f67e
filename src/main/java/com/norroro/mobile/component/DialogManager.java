package com.norroro.mobile.component;

import android.content.Context;

import java.util.List;

import app.dialog.BaseDialogHelper;
import app.dialog.CommonPopupHelper;
import app.dialog.PopupButton;

/**
 * The dialog helper of the MVP screens (getDialogManager/getDialogHelper): the confirm, OK and
 * progress dialogs of BaseDialogHelper plus the bottom button list of CommonPopupHelper. Like
 * them it tracks one current dialog, so dismissDialog closes whichever was shown last.
 */
public class DialogManager extends CommonPopupHelper {

    public DialogManager(Context context) {
        super(context);
    }

    /**
     * Confirm listener that only handles the OK button.
     */
    public interface OkDialogListener extends BaseDialogHelper.DialogButtonListener {
        void onOk();

        @Override
        default void onConfirm() {
            onOk();
        }
    }

    public interface OkClickListener extends OkDialogListener {
    }

    /**
     * Confirm listener written as a Runnable: run is called on OK.
     */
    public abstract static class Callback implements BaseDialogHelper.DialogButtonListener, Runnable {
        @Override
        public void onConfirm() {
            run();
        }
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void dismissLoading() {
        dismissDialog();
    }

    /**
     * Bottom list of buttons with no title and a cancel row; each button dismisses the list.
     */
    public void showCommonPopupDialog(List<PopupButton> buttons, String cancel) {
        showCommonPopupWithoutTitle(buttons, cancel);
    }

    public void showButtonsDialog(List<PopupButton> buttons, String cancel) {
        showCommonPopupDialog(buttons, cancel);
    }

    public void showButtonDialog(List<PopupButton> buttons, String cancel) {
        showCommonPopupDialog(buttons, cancel);
    }

    public void showList(List<PopupButton> buttons, String cancel) {
        showCommonPopupDialog(buttons, cancel);
    }

    public void showListDialog(List<PopupButton> buttons, String cancel) {
        showCommonPopupDialog(buttons, cancel);
    }

    /**
     * As showCommonPopupDialog, with whether back cancels the list.
     */
    public void showButtonListDialog(List<PopupButton> buttons, String cancel, boolean cancelable) {
        boolean previous = this.cancelable;
        this.cancelable = cancelable;
        showCommonPopupDialog(buttons, cancel);
        this.cancelable = previous;
    }
}
