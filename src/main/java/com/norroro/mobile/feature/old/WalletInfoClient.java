/*
 * Empty marker type; BaseMvpWithdrawActivity names it as its wallet refresh event client.
 */
package com.norroro.mobile.feature.old;

import core.IBaseNimView;

public interface WalletInfoClient extends IBaseNimView {
}
