/*
 * Adds nothing to BaseWalletView; implementers get all of its no-op wallet callbacks.
 */
package app.view.contract;

public interface WalletAwareView extends BaseWalletView {

}
