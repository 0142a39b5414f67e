package coreclient;

import core.IBaseNimView;

/**
 * Client interface for the follow lists' edit mode: onChangeAttention(true) on entering it,
 * false on leaving it.
 */
public interface AttentionEditClient extends IBaseNimView {
    void onChangeAttention(boolean isEditStatus);
}
