package logging;

/**
 * A logger named after the class that owns it (see {@link AppLoggerFactory}).
 */
public final class AppLogger {

    private final String tag;

    AppLogger(String tag) {
        this.tag = tag;
    }

    /** The name the lines of this logger carry: the owner's simple class name. */
    public String getTag() {
        return tag;
    }
}
