package core;

/**
 * Base type of the service contracts that are registered with
 * {@link ServiceLocator#registerCore} and looked up with {@link ServiceLocator#getCore(Class)}.
 */
public interface ServiceInterface {
}
