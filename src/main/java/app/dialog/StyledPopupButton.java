/*
 * Adds a second, smaller text and its color to a PopupButton; CommonPopupDialog draws them after
 * the main text.
 */
package app.dialog;

public class StyledPopupButton extends PopupButton {
    private String text2;

    private int color;

    public StyledPopupButton(String text, String text2, int color, PopupClickListener popupClickListener) {
        this(text, text2, color, 0, popupClickListener);
    }

    /**
     * Returns the second text, not the inherited text field.
     */
    public String getText() {
        return this.text2;
    }

    public int getColor() {
        return this.color;
    }

    public StyledPopupButton(String text, String text2, int color, int flags, PopupClickListener popupClickListener) {
        super(text, flags, popupClickListener);
        this.text2 = text2;
        this.color = color;
    }
}
