package app.localmusic.dao;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Reads and writes the local_music_info table (implemented by LocalMusicInfoDaoImpl).
 */
public interface LocalMusicInfoDao {

    /** Inserts the rows; a row with the same localId is replaced. */
    Completable insert(LocalMusicInfo... info);

    Completable delete(LocalMusicInfo info);

    Completable deleteAll();

    /** Fails with EmptyResultSetException when no row has this localId. */
    Single<LocalMusicInfo> findByLocalId(long localId);

    Single<List<LocalMusicInfo>> findAll();

    Single<List<LocalMusicInfo>> findInPlayerList();
}
