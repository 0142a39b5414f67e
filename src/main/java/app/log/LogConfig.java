package app.log;

/**
 * Process-wide switch for network logging, set by HttpClientManager.Builder.setLogEnabled.
 */
public final class LogConfig {

    public static boolean enabled = false;

    private LogConfig() {
    }
}
