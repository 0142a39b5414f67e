package core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Service registry and event bus.
 * <p>
 * Services: {@link #registerCore} binds a contract interface to its implementation (a class that
 * is built on the first {@link #getCore(Class)}, or a ready instance). Every lookup of the same
 * interface then returns the same instance.
 * <p>
 * Events: objects added with {@link #addClient(Object)} receive the events sent with
 * {@link #notifyClients(Class, String, Object...)} until {@link #removeClient(Object)}. A client
 * receives an event of {@code clientInterface} through its method of that name annotated
 * {@code @CoreEvent(coreClientClass = clientInterface)}, or, when it implements
 * {@code clientInterface}, through its implementation of that interface method. Events are
 * always delivered on the main thread.
 */
public final class ServiceLocator {

    private static final String TAG = "ServiceLocator";

    /** Contract interface to the implementation class still to be built. */
    private static final Map<Class<?>, Class<?>> coreClasses = new HashMap<>();
    /** Contract interface to its single instance. */
    private static final Map<Class<?>, Object> cores = new HashMap<>();

    private static final List<Object> clients = new CopyOnWriteArrayList<>();
    /** Client class to its methods annotated with {@link CoreEvent}. */
    private static final Map<Class<?>, List<Method>> eventMethods = new ConcurrentHashMap<>();

    private static volatile Handler mainHandler;

    private ServiceLocator() {
    }

    /**
     * Binds {@code coreInterface} to {@code implClass}, which is built with its no-argument
     * constructor on the first lookup. A later registration replaces the earlier one.
     */
    public static synchronized void registerCore(Class<?> coreInterface, Class<?> implClass) {
        cores.remove(coreInterface);
        coreClasses.put(coreInterface, implClass);
    }

    /**
     * Binds {@code coreInterface} to the ready instance {@code impl}.
     */
    public static synchronized void registerCore(Class<?> coreInterface, Object impl) {
        coreClasses.remove(coreInterface);
        cores.put(coreInterface, impl);
    }

    /**
     * Returns the instance registered for {@code coreInterface}, building it on the first call,
     * or null when nothing is registered for it.
     */
    public static synchronized <T> T getCore(Class<T> coreInterface) {
        Object core = cores.get(coreInterface);
        if (core == null) {
            Class<?> implClass = coreClasses.get(coreInterface);
            if (implClass == null) {
                Log.e(TAG, "no core registered for " + coreInterface.getName());
                return null;
            }
            core = newInstance(implClass);
            cores.put(coreInterface, core);
        }
        return coreInterface.cast(core);
    }

    private static Object newInstance(Class<?> implClass) {
        try {
            Constructor<?> constructor = implClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot build core " + implClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build core " + implClass.getName(), e);
        }
    }

    /**
     * Adds {@code client} to the receivers of events. Adding it again has no effect.
     */
    public static void addClient(Object client) {
        if (client == null) {
            return;
        }
        synchronized (clients) {
            if (!containsClient(client)) {
                clients.add(client);
            }
        }
    }

    /**
     * Removes {@code client}, which then receives no more events.
     */
    public static void removeClient(Object client) {
        if (client == null) {
            return;
        }
        synchronized (clients) {
            for (Object c : clients) {
                if (c == client) {
                    clients.remove(c);
                    return;
                }
            }
        }
    }

    private static boolean containsClient(Object client) {
        for (Object c : clients) {
            if (c == client) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls, on every added client of {@code clientInterface}, its method {@code methodName} whose
     * parameters take {@code args}. Runs at once on the main thread, and is posted to it from any
     * other thread.
     */
    public static void notifyClients(final Class<?> clientInterface, final String methodName,
                                     Object... args) {
        final Object[] eventArgs = args == null ? new Object[]{null} : args;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(clientInterface, methodName, eventArgs);
        } else {
            getMainHandler().post(() -> deliver(clientInterface, methodName, eventArgs));
        }
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ServiceLocator.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    private static void deliver(Class<?> clientInterface, String methodName, Object[] args) {
        for (Object client : clients) {
            // A client removed by an earlier handler of this same event gets no more of it.
            if (!containsClient(client)) {
                continue;
            }
            Method method = findHandler(client, clientInterface, methodName, args);
            if (method == null) {
                continue;
            }
            try {
                method.invoke(client, args);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "event " + methodName + " failed in " + client.getClass().getName(),
                        e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "event " + methodName + " not accessible in " + client.getClass().getName(), e);
            }
        }
    }

    private static Method findHandler(Object client, Class<?> clientInterface, String methodName,
                                      Object[] args) {
        for (Method method : getEventMethods(client.getClass())) {
            if (method.getAnnotation(CoreEvent.class).coreClientClass() == clientInterface
                    && method.getName().equals(methodName) && fits(method, args)) {
                return method;
            }
        }
        if (clientInterface.isInstance(client)) {
            for (Method method : clientInterface.getMethods()) {
                if (method.getName().equals(methodName) && fits(method, args)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static List<Method> getEventMethods(Class<?> clientClass) {
        List<Method> methods = eventMethods.get(clientClass);
        if (methods == null) {
            methods = new ArrayList<>();
            for (Class<?> c = clientClass; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(CoreEvent.class) && !isOverridden(methods, method)) {
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            }
            eventMethods.put(clientClass, methods);
        }
        return methods;
    }

    /** True when a subclass method of the same signature was already taken. */
    private static boolean isOverridden(List<Method> methods, Method method) {
        for (Method m : methods) {
            if (m.getName().equals(method.getName())
                    && Arrays.equals(m.getParameterTypes(), method.getParameterTypes())) {
                return true;
            }
        }
        return false;
    }

    private static boolean fits(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
