/*
 * Declares persistence operations for local music and the player list. Each returns an RxJava
 * Observable or Completable, so the caller decides when the database work runs.
 */
package app.music;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

import core.ServiceInterface;

public interface MusicRepository extends ServiceInterface {

    Completable updatePlayerList(List<LocalMusicInfo> list);

    Observable<LocalMusicInfo> findMusicById(long musicId);

    Observable<List<LocalMusicInfo>> getAllLocalMusic();

    Observable<List<LocalMusicInfo>> getPlayerList();

    Completable addToPlayerList(long localId);

    Completable removeFromPlayerList(long localId);
}
