/*
 * Callbacks a chat input panel uses to ask its host whether long-click is allowed, to send
 * messages, and to report the panel expanding or collapsing.
 */
package com.pelnemex.xchat_core.components.nim;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatInputListener {
    public boolean isLongClickEnabled();

    public void onItemFooterClick(IMMessage message);

    public void shouldCollapseInputPanel();

    public void sendMessage(IMMessage message);

    public void onInputPanelExpand();
}
