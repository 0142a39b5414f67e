package app.wallet;

import app.base.IBaseNimView;

/**
 * Client interface for wallet events; it declares no methods.
 */
public interface WalletCallback extends IBaseNimView {
}
