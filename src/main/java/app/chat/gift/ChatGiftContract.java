package app.chat.gift;

import base.IBaseNimView;

/**
 * Declares no members of its own; only extends IBaseNimView.
 */
public interface ChatGiftContract extends IBaseNimView {

}
