/*
 * Empty subtype of ServiceInterface; PersonalMessageReceiver implements it.
 */
package app.im;

import core.ServiceInterface;

public interface ImReceiverCallback extends ServiceInterface {

}
