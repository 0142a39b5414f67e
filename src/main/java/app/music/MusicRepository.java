package app.music;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import io.reactivex.u1d4e_2;
import io.reactivex.u2bb_2;

import java.util.List;

import app.base.ServiceInterface;

/**
 * Stores local music and its player-list membership, looked up by localId.
 */
public interface MusicRepository extends ServiceInterface {

    /**
     * Rewrites the stored music from the given list.
     */
    u2bb_2 updatePlayerList(List<LocalMusicInfo> list);

    u1d4e_2<LocalMusicInfo> findMusicById(long musicId);

    u1d4e_2<List<LocalMusicInfo>> getAllLocalMusic();

    u1d4e_2<List<LocalMusicInfo>> getPlayerList();

    u2bb_2 addToPlayerList(long localId);

    u2bb_2 removeFromPlayerList(long localId);
}
