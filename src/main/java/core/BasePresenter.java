package core;

/**
 * Base class of the registered service implementations. It lets them send events to the clients
 * added to {@link ServiceLocator}.
 */
public abstract class BasePresenter {

    /**
     * Sends the event {@code methodName} with {@code args} to every client of
     * {@code clientInterface}. See {@link ServiceLocator#notifyClients(Class, String, Object...)}.
     */
    protected void notifyClients(Class<?> clientInterface, String methodName, Object... args) {
        ServiceLocator.notifyClients(clientInterface, methodName, args);
    }

    /** The application context. */
    protected android.content.Context getContext() {
        return com.pelnemex.erban.libcommon.utils.BasicConfig.INSTANCE.getAppContext();
    }
}
