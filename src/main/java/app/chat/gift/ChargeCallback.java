/*
 * Single-method callback passed to both gift-sending calls declared in ChatGiftView.
 */
package app.chat.gift;

public interface ChargeCallback {
    void onNeedCharge();
}
