package coreclient;

import core.IBaseNimView;

/**
 * Client interface told when a row leaves a follow list: the user's uid and the row's position
 * before removal.
 */
public interface AttentionItemClient extends IBaseNimView {
    void notifyAttentionItem(String uid, int position);
}
