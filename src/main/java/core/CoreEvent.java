package core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an event client as the handler of the event of the same name sent through
 * {@link ServiceLocator#notifyClients(Class, String, Object...)} for {@link #coreClientClass()}.
 * The client still has to be added with {@link ServiceLocator#addClient(Object)}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CoreEvent {

    /**
     * The client interface whose events this method handles.
     */
    Class<?> coreClientClass();
}
