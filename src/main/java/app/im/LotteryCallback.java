/*
 * Empty subtype of IBaseNimView. PersonalMessageReceiver calls its implementers by the method name
 * "onReceiveLotteryActivity", which this interface does not declare.
 */
package app.im;

import core.IBaseNimView;

public interface LotteryCallback extends IBaseNimView {

}
