/*
 * Empty marker interface that only inherits the members of IBaseNimView.
 */
package app.chat.gift;

import core.IBaseNimView;

public interface ChatGiftContract extends IBaseNimView {

}
