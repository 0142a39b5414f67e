/*
 * Describes one list entry for CommonPopupDialog: its text, an optional click callback and
 * styling, with the button layout set to layout_common_popup_dialog_button.
 */
package app.dialog;

import com.lmlite.mobile.R;

public class PopupButton {
    public PopupClickListener callback;

    public int textColor;

    /**
     * -1 leaves the layout's text style unchanged.
     */
    public int textAppearance = -1;

    public String text;

    public int flags;

    public int layoutRes;

    public interface PopupClickListener {
        void onClick();
    }

    public PopupButton(String text, PopupClickListener popupClickListener) {
        this(text, 0, popupClickListener);
    }

    public PopupButton(String text, int flags, PopupClickListener popupClickListener) {
        this.text = text;
        this.callback = popupClickListener;
        this.flags = flags;
        this.layoutRes = R.layout.layout_common_popup_dialog_button;
    }
}
