/*
 * Runs the local music flow without a room. The test registers a content provider under the
 * media-store authority, inserts two songs and opens the player list from a floating player view.
 * It then scans, adds both songs to the player list, and plays, pauses, sets the volume, skips and
 * changes repeat mode. Results are read from the RTC engine and the music player core. A freshly
 * built player list still holds both songs at the end, showing the list is stored in the database.
 */
package com.norroro.mobile.feature.room.voicechat.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.norroro.mobile.BackendTest;
import com.norroro.mobile.feature.room.voicechat.view.NewMusicPlayerView;
import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.audio2.AgoraEngineManager;
import app.music.MusicPlayerView;
import core.ServiceLocator;
import io.agora.rtc2.RtcEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Local music for the room: the player list, filled from a media-store scan, played through the RTC engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerListActivityTest extends BackendTest {

    /** The device's media store: the audio rows the test inserts through the content resolver. */
    public static class AudioStore extends ContentProvider {
        /**
         * Rows live per provider instance, in insertion order. query returns them all, ignoring
         * selection, arguments and sort order.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        /**
         * The values must carry an _ID, since the returned Uri is built from it; without one the
         * unboxing throws.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return ContentUris.withAppendedId(uri, values.getAsLong(MediaStore.Audio.Media._ID));
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the projected columns are copied, and a column a row lacks comes back null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /**
     * Each song gets a real, empty temp file as its DATA path and a 185000 ms duration. The path
     * is returned so the file being mixed can be checked against it.
     */
    private static String song(Application app, long id, String title) throws Exception {
        File file = File.createTempFile("song", ".mp3");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media._ID, id);
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.DURATION, 185000L);
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }

    /**
     * Unlike the room tests' waitFor, this gives up after 60 idle rounds and then asserts, so a
     * stalled step fails at its own wait.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Throws NullPointerException when the row is not laid out yet, which is why an idle runs
     * before rows are read.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scannedSongsJoinThePlayerListAndPlayThroughTheRtcEngine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the provider must be in place before any song is inserted or the scan
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Robolectric.setupContentProvider(AudioStore.class, MediaStore.AUTHORITY);
        String first = song(app, 701, "First song");
        String second = song(app, 702, "Second song");

        // the room's floating player (the room itself is another job) opens the player list
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        NewMusicPlayerView floating = new NewMusicPlayerView(room);
        floating.findViewById(R.id.music_list_more).performClick();
        // The list screen is built from the intent started by the floating view's button.
        MusicPlayerListActivity player = Robolectric.buildActivity(MusicPlayerListActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        idle();
        player.toolbar.getIvRight().performClick();
        ScanLocalMusicListActivity scan = Robolectric.buildActivity(ScanLocalMusicListActivity.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        // the scan screen's right button scans (its empty view too, when the app's database holds no song yet)
        scan.toolbar.getIvRight().performClick();
        // The list shows the last scan's songs (those of the app's database) until this scan is in.
        waitUntil(() -> scan.adapter.getData().stream().map(LocalMusicInfo::getSongName).sorted()
                .collect(Collectors.toList()).equals(List.of("First song", "Second song")));
        // The wait compared the names sorted, so this idle lays out the rows and the row order is
        // checked separately: row 1 must be Second song.
        idle();
        assertEquals("Second song", ((TextView) row(scan.recyclerView, 1).findViewById(R.id.music_name)).getText().toString());

        // Adding row 0 puts the first song into the player list and shows that row's ok button.
        row(scan.recyclerView, 0).findViewById(R.id.add_btn).performClick();
        waitUntil(() -> player.adapter.getData().size() == 1);
        idle();
        assertEquals(View.VISIBLE, row(scan.recyclerView, 0).findViewById(R.id.ok_btn).getVisibility());
        row(scan.recyclerView, 1).findViewById(R.id.add_btn).performClick();
        waitUntil(() -> player.adapter.getData().size() == 2);
        idle();

        // The engine comes from the shared manager, the same one the player list and floating view
        // drive.
        RtcEngine engine = AgoraEngineManager.getInstance().getEngine();
        // Tapping row 0 of the player list starts mixing its file and shows its title.
        row(player.recyclerView, 0).performClick();
        assertEquals(first, engine.getMixingFile());
        assertEquals("First song", ((TextView) player.findViewById(R.id.tv_song_name)).getText().toString());
        player.findViewById(R.id.iv_music_play_pause_btn).performClick();
        assertTrue(engine.isMixingPaused());

        player.findViewById(R.id.iv_music_adjust_voice).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.music_voice_seek)).setProgress(30);
        // Setting the dialog's seek bar to 30 sets the engine's mixing volume to 30.
        assertEquals(30, engine.getMixingVolume());

        // The floating view's next button moves on to the second song of the player list.
        floating.findViewById(R.id.music_play_next).performClick();
        assertEquals(second, engine.getMixingFile());
        floating.findViewById(R.id.music_play_mode).performClick();
        // One tap on play mode sets repeat mode 1 and shows the loop icon.
        assertEquals(1, ServiceLocator.getCore(MusicPlayerView.class).getRepeatMode());
        assertEquals(R.drawable.ic_music_loop_mode,
                shadowOf(((ImageView) floating.findViewById(R.id.music_play_mode)).getDrawable()).getCreatedFromResId());

        // the player list is kept in the database: the screen opened again lists it
        MusicPlayerListActivity again = Robolectric.buildActivity(MusicPlayerListActivity.class).setup().get();
        // Built with no intent, the new screen reloads the list from the database.
        waitUntil(() -> again.adapter.getData().size() == 2);
    }
}
