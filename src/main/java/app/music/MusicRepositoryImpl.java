/*
 * Stores local music in the Room database and marks player-list membership with an in-player-list
 * flag on each LocalMusicInfo row. Queries and updates are subscribed on the RxJava io scheduler.
 * Adding or removing one track reloads its row by local id, changes the flag and writes the row
 * back through the DAO insert. Replacing the whole library first reads the current player list and
 * carries its membership onto the new rows. It then deletes every row and inserts the new ones.
 */
package app.music;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;
import com.pelnemex.xchat_core.components.roomdb.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import core.BasePresenter;

public class MusicRepositoryImpl extends BasePresenter implements MusicRepository {

    /**
     * Sets the flag and passes the row to the DAO insert. A null row yields an error Completable
     * and no write happens.
     */
    private static Completable markInPlayerList(LocalMusicInfo localMusicInfo) throws Exception {
        if (localMusicInfo != null) {
            localMusicInfo.setInPlayerList(true);
            return AppDatabase.Companion.getDatabase().getRoomDao().insert(localMusicInfo);
        } else {
            return Completable.error(new Throwable("localMusicInfo is null"));
        }
    }

    /**
     * Counterpart of markInPlayerList that clears the flag; a null row also yields an error
     * Completable.
     */
    private static Completable markNotInPlayerList(LocalMusicInfo localMusicInfo) throws Exception {
        if (localMusicInfo != null) {
            localMusicInfo.setInPlayerList(false);
            return AppDatabase.Companion.getDatabase().getRoomDao().insert(localMusicInfo);
        } else {
            return Completable.error(new Throwable("localMusicInfo is null"));
        }
    }

    /**
     * Copies player-list membership onto the new rows by matching local ids, using a nested scan.
     * Only true is ever set, so unmatched rows keep whatever flag they already had. Example: new
     * rows with ids 1, 2 and 3 and a player list holding id 2 leave only row 2 newly marked.
     */
    private static void markPlayerListItems(List<LocalMusicInfo> allLocalMusic, List<LocalMusicInfo> playerList) throws Exception {

        for (int i = 0; i < allLocalMusic.size(); i++) {
            LocalMusicInfo localMusicInfo = allLocalMusic.get(i);

            for (int j = 0; j < playerList.size(); j++) {
                LocalMusicInfo playerMusicInfo = playerList.get(j);

                if (localMusicInfo.getLocalId() == playerMusicInfo.getLocalId()) {
                    localMusicInfo.setInPlayerList(true);
                    break;
                }
            }
        }
    }


    private static Boolean returnTrue() throws Exception {
        return true;
    }

    /**
     * Ignores its argument and deletes every row. toSingle turns that completion into a true value
     * so the chain can continue into flatMapCompletable.
     */
    private static SingleSource<Boolean> clearLocalMusic(List<LocalMusicInfo> localMusicInfoList) throws Exception {
        return AppDatabase.Companion.getDatabase().getRoomDao().deleteAll().toSingle(()-> returnTrue());
    }

    /**
     * Writes every row of the new list in one DAO call; the second argument is the true value from
     * clearLocalMusic and goes unused.
     */
    private static Completable insertMusics(List<LocalMusicInfo> allLocalMusic, Object o) throws Exception {
        return AppDatabase.Companion.getDatabase().getRoomDao().insert(allLocalMusic.toArray(new LocalMusicInfo[0]));
    }

    @Override
    public Completable updatePlayerList(List<LocalMusicInfo> list) {

        // A null list completes at once and leaves the database untouched. An empty list still
        // runs the chain, so the table ends up cleared.
        if (list == null) {
            return Completable.complete();
        }

        // The order matters: membership must be read before deleteAll wipes the rows, and the
        // insert starts only after the delete completes. doOnSuccess changes the caller's
        // LocalMusicInfo objects in place.
        return AppDatabase.Companion.getDatabase().getRoomDao().findInPlayerList()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(playerList -> markPlayerListItems(list, playerList))
                .flatMap(items -> clearLocalMusic(items))
                .flatMapCompletable(result -> insertMusics(list, result));
    }

    @Override
    public Observable<LocalMusicInfo> findMusicById(long musicId) {

        return AppDatabase.Companion.getDatabase().getRoomDao().findByLocalId(musicId).toObservable()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<LocalMusicInfo>> getAllLocalMusic() {

        return AppDatabase.Companion.getDatabase().getRoomDao().findAll().toObservable()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<LocalMusicInfo>> getPlayerList() {

        return AppDatabase.Companion.getDatabase().getRoomDao().findInPlayerList().toObservable()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable addToPlayerList(long localId) {

        // Loads the row by local id and passes it to markInPlayerList, so the flag change is
        // written back within the same io-scheduled chain.
        return AppDatabase.Companion.getDatabase().getRoomDao().findByLocalId(localId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(it -> markInPlayerList(it));
    }

    @Override
    public Completable removeFromPlayerList(long localId) {

        // Same path as addToPlayerList, except that markNotInPlayerList clears the flag.
        return AppDatabase.Companion.getDatabase().getRoomDao().findByLocalId(localId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(it -> markNotInPlayerList(it));
    }
}
