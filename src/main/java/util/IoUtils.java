package util;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream, if any, ignoring a failure to close it. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing to do: the data was already read or written.
        }
    }
}
