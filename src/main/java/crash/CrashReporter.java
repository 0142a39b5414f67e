package crash;

import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records exceptions that the app caught and kept running after: each one goes to the log and is
 * appended, with its time and stack trace, to files/crash/caught.log of the app.
 */
public final class CrashReporter {

    private static final String TAG = "CrashReporter";
    /** Above this size the log is started afresh, so it cannot grow without end. */
    private static final long MAX_LOG_BYTES = 512 * 1024;

    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.e(TAG, "caught exception", throwable);
        synchronized (CrashReporter.class) {
            try {
                File dir = new File(Utils.getApp().getFilesDir(), "crash");
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return;
                }
                File file = new File(dir, "caught.log");
                boolean append = file.length() < MAX_LOG_BYTES;
                try (PrintWriter writer = new PrintWriter(new FileWriter(file, append))) {
                    writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
                    throwable.printStackTrace(writer);
                    writer.println();
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "could not write the report", e);
            }
        }
    }
}
