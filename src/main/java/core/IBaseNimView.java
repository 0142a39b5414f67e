package core;

/**
 * Base type of the event client interfaces named in
 * {@link ServiceLocator#notifyClients(Class, String, Object...)} and in {@link CoreEvent}.
 */
public interface IBaseNimView {
}
