package logging;

/**
 * Hands out the {@link AppLogger} of a class.
 */
public final class AppLoggerFactory {

    private AppLoggerFactory() {
    }

    /** The logger of owner, named after its simple class name. */
    public static AppLogger getLogger(Class<?> owner) {
        return new AppLogger(owner.getSimpleName());
    }
}
