/*
 * Holds two word lists, one for chat and one for screen, and a kick-waiting flag. The lists are
 * stored as given, so readers must handle a null list.
 */
package com.pelnemex.xchat_core.bean;

import java.io.Serializable;
import java.util.List;

public class SensitiveWordsModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> sensitiveWordsChat;
    private List<String> sensitiveWordsScreen;
    /**
     * The field name keeps the is prefix but the setter is setKickWaiting, so a mapping by field
     * name and one by bean property see different names.
     */
    private boolean isKickWaiting;

    public List<String> getSensitiveWordsChat() {
        return sensitiveWordsChat;
    }

    public void setSensitiveWordsChat(List<String> sensitiveWordsChat) {
        this.sensitiveWordsChat = sensitiveWordsChat;
    }

    public List<String> getSensitiveWordsScreen() {
        return sensitiveWordsScreen;
    }

    public void setSensitiveWordsScreen(List<String> sensitiveWordsScreen) {
        this.sensitiveWordsScreen = sensitiveWordsScreen;
    }

    public boolean isKickWaiting() {
        return isKickWaiting;
    }

    public void setKickWaiting(boolean isKickWaiting) {
        this.isKickWaiting = isKickWaiting;
    }
}
