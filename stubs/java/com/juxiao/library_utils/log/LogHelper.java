// Stand-in for the maker's in-house utility library com.juxiao.library_utils, which can't be had
// here: written from this app's calls.
package com.juxiao.library_utils.log;

import com.blankj.utilcode.util.Utils;
import com.juxiao.library_utils.storage.StorageType;
import com.juxiao.library_utils.storage.StorageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps the app's log on disk: one file a day in the TYPE_LOG directory. Lines from LogUtil are
 * buffered and appended to today's file when the buffer fills, on an error line, or on flush.
 * Also packs chosen log files into one file for upload.
 */
public final class LogHelper {

    private static final String FILE_PREFIX = "app-";
    private static final String FILE_SUFFIX = ".log";
    private static final int MAX_BUFFERED_LINES = 50;

    private static final LogHelper INSTANCE = new LogHelper();

    private final List<String> buffer = new ArrayList<>();
    private final SimpleDateFormat lineTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private LogHelper() {
    }

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Paths of the daily log files of the last {@code days} days, today included, newest first;
     * only files that exist are listed.
     */
    public static List<String> getLogFilePath(int days) {
        INSTANCE.flush();
        List<String> paths = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < days; i++) {
            File file = fileFor(day.getTime());
            if (file.exists()) {
                paths.add(file.getAbsolutePath());
            }
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return paths;
    }

    /** The path of today's log file. */
    public static List<String> getDefaultLogFilePath() {
        INSTANCE.flush();
        List<String> paths = new ArrayList<>();
        paths.add(fileFor(new Date()).getAbsolutePath());
        return paths;
    }

    /**
     * Packs the existing files among {@code paths} into one file in the app's cache dir: a zip
     * archive when {@code compress} is true, else the files' text joined one after another, each
     * headed by its name. Returns null when none of the files exists or writing fails.
     */
    public File getLogFile(boolean compress, List<String> paths) {
        flush();
        List<File> sources = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (file.isFile()) {
                    sources.add(file);
                }
            }
        }
        if (sources.isEmpty()) {
            return null;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File out = new File(Utils.getApp().getCacheDir(),
                "log_" + stamp + (compress ? ".zip" : FILE_SUFFIX));
        try {
            if (compress) {
                zip(sources, out);
            } else {
                join(sources, out);
            }
            return out;
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            out.delete();
            return null;
        }
    }

    /** Queues one line; an error line, or a full buffer, is written out at once. */
    void write(String level, String tag, String message) {
        String line = lineTimeFormat.format(new Date()) + " " + level + "/" + tag + ": " + message;
        boolean flushNow;
        synchronized (buffer) {
            buffer.add(line);
            flushNow = "E".equals(level) || buffer.size() >= MAX_BUFFERED_LINES;
        }
        if (flushNow) {
            flush();
        }
    }

    /** Appends the buffered lines to today's file. A failed write drops them; logging never throws. */
    void flush() {
        List<String> lines;
        synchronized (buffer) {
            if (buffer.isEmpty()) {
                return;
            }
            lines = new ArrayList<>(buffer);
            buffer.clear();
        }
        synchronized (this) {
            try (Writer writer = new OutputStreamWriter(
                    new FileOutputStream(fileFor(new Date()), true), StandardCharsets.UTF_8)) {
                for (String line : lines) {
                    writer.write(line);
                    writer.write('\n');
                }
            } catch (IOException | RuntimeException ignored) {
                // No storage (or no app yet): the lines stay in logcat only.
            }
        }
    }

    private static File fileFor(Date day) {
        String name = FILE_PREFIX + new SimpleDateFormat("yyyyMMdd", Locale.US).format(day) + FILE_SUFFIX;
        return new File(StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG), name);
    }

    private static void zip(List<File> sources, File out) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            List<String> used = new ArrayList<>();
            for (File source : sources) {
                String name = source.getName();
                // Two paths may share a name (for instance the same file listed twice).
                if (used.contains(name)) {
                    continue;
                }
                used.add(name);
                zip.putNextEntry(new ZipEntry(name));
                copy(source, zip);
                zip.closeEntry();
            }
        }
    }

    private static void join(List<File> sources, File out) throws IOException {
        try (OutputStream stream = new FileOutputStream(out)) {
            for (File source : sources) {
                stream.write(("===== " + source.getName() + " =====\n").getBytes(StandardCharsets.UTF_8));
                copy(source, stream);
                stream.write('\n');
            }
        }
    }

    private static void copy(File source, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
        }
    }
}
