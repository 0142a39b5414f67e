/*
 * Checks MusicRepositoryImpl against the app's database. A second scan replaces the stored songs,
 * while a player-list entry survives if its song is still in the new scan. Removing that entry
 * empties the player list, and looking up a song the scan dropped fails.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;

import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The room's music: the scanned songs and the player list, kept in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class MusicRepositoryImplTest {

    /**
     * Only the id and name are set, which is all these checks compare.
     */
    private static LocalMusicInfo song(long localId, String name) {
        LocalMusicInfo info = new LocalMusicInfo();
        info.setLocalId(localId);
        info.setSongName(name);
        return info;
    }

    /**
     * Sorted, so the assertions do not depend on the order rows come back in.
     */
    private static List<Long> ids(List<LocalMusicInfo> list) {
        List<Long> ids = new ArrayList<>();
        for (LocalMusicInfo info : list) {
            ids.add(info.getLocalId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void aNewScanReplacesTheSongsAndKeepsThePlayerList() {
        // The application goes into BasicConfig before the repository is created.
        BasicConfig.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        MusicRepositoryImpl repository = new MusicRepositoryImpl();

        // Scan {1, 2}, then song 2 joins the player list, then scan {2, 3}: the library becomes 2
        // and 3, song 1 is gone and the player list still holds 2.
        repository.updatePlayerList(Arrays.asList(song(1, "a"), song(2, "b"))).blockingAwait();
        repository.addToPlayerList(2).blockingAwait();
        repository.updatePlayerList(Arrays.asList(song(2, "b"), song(3, "c"))).blockingAwait();

        assertEquals(Arrays.asList(2L, 3L), ids(repository.getAllLocalMusic().blockingFirst()));
        assertEquals(Arrays.asList(2L), ids(repository.getPlayerList().blockingFirst()));

        repository.removeFromPlayerList(2).blockingAwait();
        assertTrue(repository.getPlayerList().blockingFirst().isEmpty());
        // materialize turns the error into a value, so blockingFirst returns it instead of
        // throwing.
        Throwable missing = repository.findMusicById(1).materialize().blockingFirst().getError();
        assertTrue(missing instanceof EmptyResultSetException);
    }
}
