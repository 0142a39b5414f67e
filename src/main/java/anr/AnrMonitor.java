package anr;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Watches the main thread for ANRs: a background thread posts a tick to the main looper every
 * few seconds, and a tick still waiting after {@link #TIMEOUT_MS} counts as an ANR. The stack
 * trace of the main thread (or of all threads) is then written to files/anr/ of the app, one file
 * per ANR. A blocked main thread is reported once, not again until it has run a tick.
 */
public final class AnrMonitor {

    private static final String TAG = "AnrMonitor";
    private static final long TIMEOUT_MS = 5000;
    /** Only the newest reports are kept. */
    private static final int MAX_REPORTS = 10;

    private static Thread watchdog;

    private final File reportDir;
    private final boolean reportWithDebugger;
    private final boolean allThreads;
    private final String tag;
    private final String appVersion;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile long tick;
    private volatile boolean reported;

    private AnrMonitor(Context context, boolean reportWithDebugger, boolean allThreads, String tag, String appVersion) {
        this.reportDir = new File(context.getFilesDir(), "anr");
        this.reportWithDebugger = reportWithDebugger;
        this.allThreads = allThreads;
        this.tag = tag;
        this.appVersion = appVersion;
    }

    /**
     * Starts the monitor once per process; later calls do nothing.
     *
     * @param reportWithDebugger false skips ANRs while a debugger is attached (breakpoints stop
     *                           the main thread too)
     * @param allThreads         true writes the stacks of all threads, false the main thread only
     * @param tag                prefix of the report file names
     * @param appVersion         version name written into each report
     */
    public static synchronized void start(Context context, boolean reportWithDebugger, boolean allThreads, String tag, String appVersion) {
        if (watchdog != null) {
            return;
        }
        final AnrMonitor monitor = new AnrMonitor(context.getApplicationContext(), reportWithDebugger, allThreads, tag, appVersion);
        watchdog = new Thread(monitor::watch, TAG);
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private void watch() {
        while (!Thread.currentThread().isInterrupted()) {
            final long sent = tick + 1;
            mainHandler.post(() -> {
                tick = sent;
                reported = false;
            });
            try {
                Thread.sleep(TIMEOUT_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (tick != sent && !reported) {
                if (!reportWithDebugger && (Debug.isDebuggerConnected() || Debug.waitingForDebugger())) {
                    continue;
                }
                reported = true;
                writeReport();
            }
        }
    }

    private void writeReport() {
        Thread main = Looper.getMainLooper().getThread();
        Log.w(TAG, "main thread blocked for more than " + TIMEOUT_MS + " ms");
        if (!reportDir.isDirectory() && !reportDir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String name = tag + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now) + ".txt";
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(reportDir, name)))) {
            writer.println("ANR: main thread blocked for more than " + TIMEOUT_MS + " ms");
            writer.println("version: " + appVersion);
            writer.println("time: " + now);
            writer.println();
            writeStack(writer, main, main.getStackTrace());
            if (allThreads) {
                for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                    if (entry.getKey() != main) {
                        writeStack(writer, entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "could not write the report", e);
        }
        trimReports();
    }

    private static void writeStack(PrintWriter writer, Thread thread, StackTraceElement[] stack) {
        writer.println("\"" + thread.getName() + "\" state=" + thread.getState());
        for (StackTraceElement element : stack) {
            writer.println("    at " + element);
        }
        writer.println();
    }

    private void trimReports() {
        File[] files = reportDir.listFiles();
        if (files == null || files.length <= MAX_REPORTS) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length - MAX_REPORTS; i++) {
            files[i].delete();
        }
    }
}
