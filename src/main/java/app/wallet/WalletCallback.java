/*
 * Marker callback interface for wallet events; it declares no methods.
 */
package app.wallet;

import core.IBaseNimView;

public interface WalletCallback extends IBaseNimView {
}
