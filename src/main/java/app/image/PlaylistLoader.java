/*
 * execute hands one task to TaskQueue. The task takes the given list, or scans MediaStore when
 * none was given, and writes it through MusicRepository.updatePlayerList. It then posts true or
 * false to LoadCallback on the main looper. TaskQueue runs one task at a time, so loads started
 * one after another store their lists in the same order.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.music.MusicRepository;
import core.ServiceLocator;

/**
 * Stores the local music list in the music database on the task queue, then reports on the main
 * thread. With no list given, the music on the device is scanned first.
 */
public final class PlaylistLoader {

    public interface LoadCallback {
        void onLoadFinished(boolean success);
    }

    private final LoadCallback callback;
    private final List<LocalMusicInfo> playList;

    public PlaylistLoader(LoadCallback callback, List<LocalMusicInfo> playList) {
        this.callback = callback;
        this.playList = playList;
    }

    public void execute(Context context) {
        // Only the application context goes into the queued task, so the task does not hold an
        // activity that may have finished before it runs.
        final Context appContext = context.getApplicationContext();
        TaskQueue.add(() -> {
            boolean success;
            try {
                List<LocalMusicInfo> list = playList != null ? playList : scan(appContext);
                // blockingAwait keeps the queue thread waiting until the update is done, so
                // success is reported only after the write. An error from the Completable is
                // thrown here as a runtime exception and ends up in the catch below.
                ServiceLocator.getCore(MusicRepository.class).updatePlayerList(list).blockingAwait();
                success = true;
            } catch (RuntimeException e) {
                // Only runtime exceptions turn into false. Any other throwable leaves the task
                // before the callback is posted.
                success = false;
            }
            final boolean result = success;
            // The outcome is always posted to the main thread, whether the store worked or not. A
            // null callback makes the load silent.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onLoadFinished(result);
                }
            });
        });
    }

    private static List<LocalMusicInfo> scan(Context context) {
        List<LocalMusicInfo> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST_ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.YEAR,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE
        };
        // Only rows whose IS_MUSIC column is not 0 are returned, sorted by title. The order of the
        // projection sets the column indexes 0 to 9 read below.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE);
        // A null cursor gives an empty list, and that empty list is still passed to
        // updatePlayerList.
        if (cursor == null) {
            return list;
        }
        Gson gson = new Gson();
        try {
            while (cursor.moveToNext()) {
                LocalMusicInfo info = new LocalMusicInfo();
                info.setLocalId(cursor.getLong(0));
                info.setSongName(cursor.getString(1));
                info.setAlbumId(cursor.getString(2));
                info.setAlbumName(cursor.getString(3));
                // Each track gets exactly one artist id and one artist name, each stored as a
                // one-element JSON array; an artist name A is stored as ["A"].
                info.setArtistIdsJson(gson.toJson(Collections.singletonList(cursor.getString(4))));
                info.setArtistNamesJson(gson.toJson(Collections.singletonList(cursor.getString(5))));
                info.setLocalUri(cursor.getString(6));
                info.setYear(cursor.getString(7));
                info.setDuration(cursor.getLong(8));
                info.setFileSize(cursor.getLong(9));
                list.add(info);
            }
        } finally {
            // Closing in finally frees the cursor even when a getter throws partway through the
            // rows.
            cursor.close();
        }
        return list;
    }
}
