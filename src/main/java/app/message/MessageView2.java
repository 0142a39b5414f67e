/*
 * Service interface that MessagePresenter implements; it declares no methods.
 */
package app.message;

import core.ServiceInterface;

public interface MessageView2 extends ServiceInterface {

}
