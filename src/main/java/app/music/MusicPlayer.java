/*
 * Keeps a music player list in memory and drives audio through MicController, tracking stopped
 * (0), playing (1) and paused (2) in state. Lists come from MusicRepository as observables, and
 * after an add, remove or playlist import the player list is reloaded, copied into playerList and
 * announced to MusicCallback clients through notifyClients. indexOfMusic is where a track is
 * started or resumed; the two stepping methods choose a neighbouring or random entry by playMode
 * and then hand it to indexOfMusic. Room events from ImManager can stop or reset playback, and
 * event 40 moves to the following track on the main thread through PlayerHandler. The ints held in
 * volume and recordingVolume are persisted in SharedDataPrefs and applied again each time a track
 * starts.
 */
package app.music;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelnemex.erban.libcommon.utils.BasicConfig;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.LocalMusicInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.audio2.MicController;
import core.BasePresenter;
import core.ServiceLocator;
import app.image.PlaylistLoader;
import app.prefs.SharedDataPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registers itself with ServiceLocator on construction so that notifyClients can reach
 * MusicCallback listeners; the room event subscription is kept in subscription.
 */
public class MusicPlayer extends BasePresenter implements MusicPlayerView {
    private static final List<LocalMusicInfo> EMPTY_LIST = new ArrayList(0);
    /**
     * Entries the stepping methods walk through; replaced whole after each reload, but only
     * appended to by the constructor's first load.
     */
    private final List<LocalMusicInfo> playerList = new ArrayList(0);
    /**
     * Last non-empty list emitted by observePlayList.
     */
    private final List<LocalMusicInfo> remoteList = new ArrayList(0);
    /**
     * Last non-empty list emitted by observeLocalMusic.
     */
    private final List<LocalMusicInfo> localList = new ArrayList(0);
    /**
     * Posts room event 40 onto the main looper, so the track change runs there rather than on the
     * event's thread.
     */
    private final PlayerHandler handler = new PlayerHandler(this);
    /**
     * Set while a PlaylistLoader runs; a second setPlayList call during that time is dropped.
     */
    private boolean loading;
    private PlaylistLoader loader;
    /**
     * Local id of the track indexOfMusic last started, or 0 after stop; setPlayList uses it to
     * look the current track up again after an import.
     */
    private long currentId;
    private LocalMusicInfo current;
    Random random;
    private int volume;
    private int recordingVolume;
    /**
     * 0 stopped, 1 playing, 2 paused, as set by stop, indexOfMusic and pause.
     */
    private int state;
    /**
     * 0 steps through the list, 1 repeats the current track, 2 picks at random; cycled by
     * getPlayMode.
     */
    private int playMode = 0;
    private Disposable subscription;

    public MusicPlayer() {
        ServiceLocator.addClient(this);
        // The first emission is appended to playerList rather than replacing it, and errors are
        // swallowed, so a failed load leaves the list empty.
        observeLocalMusic().subscribe(localMusicInfos -> appendPlayerList(localMusicInfos),
                throwable -> ignoreError(throwable));
        state = 0;
        // Both settings default to 50 when nothing has been stored yet.
        volume = SharedDataPrefs.getInstance(BasicConfig.INSTANCE.getAppContext()).getInt("volume", 50);
        recordingVolume = SharedDataPrefs
            .getInstance(BasicConfig.INSTANCE.getAppContext())
            .getInt("recordingVolume", 50);
        subscription = ImManager.getInstance().getRoomEventObservable().subscribe(roomEvent -> onPlayerEvent(roomEvent));
    }

    @Override
    public int getPreviousIndex(boolean is) {
        int newIndex;
        // With nothing current, the head of the list is played whatever the mode; -3 means there
        // is nothing to play.
        if(current == null){
            if(playerList.size() > 0){
                return indexOfMusic(playerList.get(0));
            }else{
                return -3;
            }
        }
        if(CollectionUtils.isEmpty(playerList))
            return -3;
        // indexOf gives -1 when current is no longer in the list, so mode 0 then yields 0 and
        // starts from the head.
        int currentIndex = playerList.indexOf(current);
        // mode 1 repeats the current track unless a skip is requested, mode 2 picks a random track
        switch (playMode) {
            case 0:
            default:
                newIndex = currentIndex + 1;
                break;
            case 1:
                newIndex = is? currentIndex + 1 : (currentIndex == -1? 0 : currentIndex);
                break;
            case 2:
                if(random == null)
                    random = new Random();
                // The random pick may be the current track again; with one entry it always is.
                newIndex = random.nextInt(playerList.size());
                break;
        }

        // Wraps past the end: with 4 entries and current at 3, mode 0 gives 4, which becomes 0.
        // The value returned is indexOfMusic's status code, not a position.
        if(newIndex == playerList.size()){
            newIndex = 0;
        }
        return indexOfMusic(playerList.get(newIndex));
    }

    @Override
    public int getNextIndex(boolean is) {
        int newIndex;
        if(current == null){
            if(playerList.size() > 0){
                return indexOfMusic(playerList.get(0));
            }else{
                return -3;
            }
        }
        if(CollectionUtils.isEmpty(playerList))
            return -3;
        // Mirror of getPreviousIndex but stepping backwards through the list.
        int currentIndex = playerList.indexOf(current);
        // mode 1 repeats the current track unless a skip is requested, mode 2 picks a random track
        switch (playMode) {
            case 0:
            default:
                // Current at 0 gives -1, which the check below turns into the last entry; a
                // current that is not in the list gives -2 and lands there too.
                newIndex = currentIndex - 1;
                break;
            case 1:
                newIndex = is? currentIndex - 1 : (currentIndex == -1? 0 : currentIndex);
                break;
            case 2:
                if(random == null)
                    random = new Random();
                newIndex = random.nextInt(playerList.size());
                break;
        }

        if(newIndex < 0){
            newIndex = playerList.size() - 1;
        }
        return indexOfMusic(playerList.get(newIndex));
    }

    @Override
    public int getPlayMode() {
        // Each call advances and stores the mode: 0 becomes 1, 1 becomes 2, and 2 becomes 3, which
        // wraps to 0.
        int mode = playMode + 1;
        if(mode > 2)
            mode = 0;
        playMode = mode;
        return playMode;
    }

    @Override
    public int getRepeatMode() {
        return playMode;
    }

    @Override
    public Observable<List<LocalMusicInfo>> observeLocalMusic() {
        // Every emission also refreshes the localList cache before subscribers see it.
        return ServiceLocator.getCore(MusicRepository.class).getPlayerList()
            .doOnNext(localMusicInfos -> cacheLocalList(localMusicInfos));
    }

    private void cacheLocalList(List<LocalMusicInfo> localMusicInfos)throws Exception{
        // An empty emission keeps the previous cache instead of clearing it.
        if(CollectionUtils.isNotEmpty(localMusicInfos)){
            localList.clear();
            localList.addAll(localMusicInfos);
        }
    }

    private void cacheRemoteList(List<LocalMusicInfo> localMusicInfos)throws Exception{
        if(CollectionUtils.isNotEmpty(localMusicInfos)){
            remoteList.clear();
            remoteList.addAll(localMusicInfos);
        }
    }

    @Override
    public Observable<List<LocalMusicInfo>> observePlayList() {
        // Reads getAllLocalMusic, unlike observeLocalMusic, and caches into remoteList.
        return ServiceLocator.getCore(MusicRepository.class).getAllLocalMusic()
            .doOnNext(localMusicInfos -> cacheRemoteList(localMusicInfos));
    }

    @Override
    public void setCurrentMusic(LocalMusicInfo music) {
        // The repository add completes first; then the full list is reloaded and sent as
        // onRefreshLocalMusic, then the player list is reloaded and copied into playerList with
        // onRefreshPlayerList. Any error in the chain is swallowed and clients hear nothing.
        ServiceLocator.getCore(MusicRepository.class).addToPlayerList(music.getLocalId())
            .toSingle(() -> confirmAdd())
            .flatMapObservable(aBoolean -> loadRemoteListAfterAdd(aBoolean))
            .doOnNext(localMusicInfos -> notifyLocalMusicAdded(localMusicInfos))
            .flatMap(localMusicInfos -> loadLocalMusicAfterAdd(localMusicInfos))
            .subscribe(playlist -> notifyPlayerListAdded(playlist),
                throwable -> ignoreAddError(throwable));
    }

    private static Boolean confirmAdd() throws Exception {
        return Boolean.TRUE;
    }

    private ObservableSource<List<LocalMusicInfo>> loadRemoteListAfterAdd(Boolean added)
        throws Exception {
        return observePlayList();
    }

    private void notifyLocalMusicAdded(List<LocalMusicInfo> localMusicInfos)throws Exception{
        notifyClients(MusicCallback.class, "onRefreshLocalMusic", new Object[]{localMusicInfos});
    }

    private ObservableSource<List<LocalMusicInfo>> loadLocalMusicAfterAdd(List<LocalMusicInfo> localMusicInfos)throws Exception{
        return observeLocalMusic();
    }

    private void notifyPlayerListAdded(List<LocalMusicInfo> localMusicInfos)throws Exception{
        // Cleared and refilled in place, so the list handed out by getPlayList sees the change.
        playerList.clear();
        playerList.addAll(localMusicInfos);
        notifyClients(MusicCallback.class, "onRefreshPlayerList", new Object[]{localMusicInfos});
    }

    private static void ignoreAddError(Throwable throwable) throws Exception {
    }

    @Override
    public LocalMusicInfo getCurrentMusic() {
        return current;
    }

    @Override
    public Long getCurrentMusicId() {
        return MicController.getInstance().getCurrentMusicId();
    }

    @Override
    public Long getCurrentLocalId() {
        return MicController.getInstance().getCurrentLocalId();
    }

    @Override
    public void addMusic(LocalMusicInfo music) {
        boolean isCurrentMusic=false;
        if(current!=null && music.getLocalId() == current.getLocalId()){//当前正在播放的歌被删除了
            isCurrentMusic = true;
        }
        // Stopping before the removal means the repository never drops a track that MicController
        // is still playing.
        if(isCurrentMusic){
            stop();
        }
        // Same reload chain as setCurrentMusic, starting from removeFromPlayerList.
        ServiceLocator.getCore(MusicRepository.class).removeFromPlayerList(music.getLocalId())
            .toSingle(() -> confirmRemove())
            .flatMapObservable(aBoolean -> loadRemoteListAfterRemove(aBoolean))
            .doOnNext(localMusicInfos -> notifyLocalMusicRemoved(localMusicInfos))
            .flatMap(localMusicInfos -> loadLocalMusicAfterRemove(localMusicInfos))
            .subscribe(playlist -> notifyPlayerListRemoved(playlist),
                throwable -> ignoreRemoveError(throwable));
    }

    private static Boolean confirmRemove() throws Exception {
        return Boolean.TRUE;
    }

    private ObservableSource<List<LocalMusicInfo>> loadRemoteListAfterRemove(Boolean removed)
        throws Exception {
        return observePlayList();
    }

    private void notifyLocalMusicRemoved(List<LocalMusicInfo> localMusicInfos)throws Exception{
        notifyClients(MusicCallback.class, "onRefreshLocalMusic", new Object[]{localMusicInfos});
    }

    private ObservableSource<List<LocalMusicInfo>> loadLocalMusicAfterRemove(List<LocalMusicInfo> localMusicInfos)throws Exception{
        return observeLocalMusic();
    }

    private void notifyPlayerListRemoved(List<LocalMusicInfo> localMusicInfos)throws Exception{
        playerList.clear();
        playerList.addAll(localMusicInfos);
        notifyClients(MusicCallback.class, "onRefreshPlayerList", new Object[]{localMusicInfos});
    }

    private static void ignoreRemoveError(Throwable throwable) throws Exception {
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setPlayMode(int playMode) {
        // The argument is stored as volume, persisted under "volume" and sent to MicController as
        // playback volume at once; indexOfMusic applies it again on each start.
        this.volume = playMode;
        SharedDataPrefs.getInstance(BasicConfig.INSTANCE.getAppContext())
            .setInt("volume", volume);
        MicController.getInstance().setPlaybackVolume(playMode);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        recordingVolume = repeatMode;
        SharedDataPrefs.getInstance(BasicConfig.INSTANCE.getAppContext())
            .setInt("recordingVolume", recordingVolume);
        // While the mic is muted the value is only stored; indexOfMusic applies it at the next
        // start, and only if the mic is unmuted by then.
        if(!MicController.getInstance().isMicMuted()) {
            MicController.getInstance().setRecordingVolume(repeatMode);
        }
    }

    @Override
    public void setPlayIndex(int playIndex) {
        MicController.getInstance().setPlayIndex(playIndex);
    }

    @Override
    public void setPlayList(List<LocalMusicInfo> playList) {
        // Only one import runs at a time; the flag is cleared in the callback, whatever the value
        // of success.
        if(loading)
            return;
        loading = true;

        loader = new PlaylistLoader(new PlaylistLoader.LoadCallback() {
            @Override
            public void onLoadFinished(boolean success) {
                loading = false;
                // Looks the current track up again by id and publishes it as onCurrentMusicUpdate,
                // without restarting playback.
                if(currentId > 0){
                    ServiceLocator.getCore(MusicRepository.class).findMusicById(currentId)
                        .subscribe(localMusicInfo -> onCurrentLoaded(localMusicInfo),
                            throwable -> ignoreCurrentError(throwable));
                }
                // Reloads both lists, sending onRefreshLocalMusic and then onRefreshPlayerList,
                // the same way the add and remove chains do.
                observePlayList()
                    .flatMap(playlist -> refreshLocalThenQuery(playlist))
                    .subscribe(playlist -> replaceWithLoaded(playlist),
                        throwable -> ignoreReplaceError(throwable));
            }
        }, playList);
        loader.execute(BasicConfig.INSTANCE.getAppContext());
    }

    @Override
    public boolean isPlaying() {
        // Reports the import flag from setPlayList, not the audio state.
        return loading;
    }

    @Override
    public int getPlayIndex() {
        // Returns the value stored by setPlayMode.
        return volume;
    }

    @Override
    public int getCount() {
        // Returns the value stored by setRepeatMode.
        return recordingVolume;
    }

    @Override
    public List<LocalMusicInfo> getPlayList() {
        return playerList;
    }

    @Override
    public void pause() {
        // Only a playing track can be paused; in other states nothing happens and no callback
        // fires.
        if (state == 1) {
            MicController.getInstance().pauseAudio();
            state = 2;
            notifyClients(MusicCallback.class, "onMusicPause", new Object[]{current});
        }
    }

    @Override
    public int indexOfMusic(LocalMusicInfo music) {
        // A null argument means "the current track", so indexOfMusic(null) resumes after a pause.
        if(music == null){
            music = current;
        }
        if(current != null) {
            // Resuming needs state 2 and the same local id: paused on id 7, a call with id 7
            // resumes, while a call with id 8 falls through and starts id 8 from the beginning.
            if(state == 2 && music != null && current.getLocalId() == music.getLocalId()) {
                state = 1;
                MicController.getInstance().resumeAudio();
                notifyClients(MusicCallback.class, "onMusicPlaying", new Object[]{current});
                return 0;
            }
        }

        // -2 means there was neither a track argument nor a current one.
        if(music == null)
            return -2;

        // -1 covers both a missing file and a failed start.
        if(!new File(music.getLocalUri()).exists()) {
            return -1;
        }

        // Stopping first resets state, current and currentId, so if playAudio then fails the
        // player stays stopped with nothing current.
        stop();
        MicController.getInstance().setPlaybackVolume(volume);
        if(!MicController.getInstance().isMicMuted()) {
            MicController.getInstance().setRecordingVolume(recordingVolume);
        }
        // Volumes are applied before playAudio so the new track starts at the stored levels.
        int localId = MicController.getInstance().playAudio(music.getLocalUri());
        if (localId == -1) {
            return -1;
        }
        // current, currentId and state change only after a successful start.
        current = music;
        currentId = music.getLocalId();
        state = 1;
        notifyClients(MusicCallback.class, "onMusicPlaying", new Object[]{current});
        return 0;
    }

    @Override
    public void stop() {
        // Calling stop while already stopped does nothing and sends no onMusicStop.
        if (state != 0) {
            MicController.getInstance().stopAudio();
            state = 0;
            current = null;
            currentId = 0;
            notifyClients(MusicCallback.class, "onMusicStop");
        }
    }

    private void onPlayerEvent(RoomEvent event)throws Exception{
        if (event == null){
            return;
        }
        switch (event.getEvent()) {
            // these events stop playback only when they concern the own account
            case 6:
            case 4:
                if(AvRoomDataManager.getInstance().isSelfAccount(event.getAccount())) {
                    stop();
                }
                break;
            // these events reset the playback state without stopping the player
            case 20:
            case 2:
            case 8:
                state = 0;
                current = null;
                currentId = 0;
                break;
            case 40:
                // The handler calls getPreviousIndex(false) on the main thread: mode 0 moves to
                // the next entry, mode 1 replays the current track, mode 2 picks at random.
                handler.sendEmptyMessage(0);
                break;
            default:
                break;
        }
    }

    private static void ignoreError(Throwable throwable)throws Exception{

    }

    private void onCurrentLoaded(LocalMusicInfo music) throws Exception {
        // Replaces current without touching state or calling MicController.
        current = music;

        notifyClients(MusicCallback.class, "onCurrentMusicUpdate", new Object[]{current});
    }

    private static void ignoreCurrentError(Throwable throwable) throws Exception {
    }

    private ObservableSource<List<LocalMusicInfo>> refreshLocalThenQuery(List<LocalMusicInfo> cached) throws Exception {
        notifyClients(MusicCallback.class, "onRefreshLocalMusic", new Object[]{cached});
        // The list from observePlayList is passed to clients as is; the returned player list is
        // what replaceWithLoaded copies in.
        return observeLocalMusic();
    }

    private void replaceWithLoaded(List<LocalMusicInfo> loaded) throws Exception {
        playerList.clear();
        playerList.addAll(loaded);
        notifyClients(MusicCallback.class, "onRefreshPlayerList", new Object[]{loaded});
    }

    private static void ignoreReplaceError(Throwable throwable) throws Exception {
    }

    private void appendPlayerList(List list) throws Exception {
        // Appends without clearing, unlike the reload paths, which replace the list.
        playerList.addAll(list);
    }

    /**
     * Holds the player through a WeakReference, so a pending message does not keep it alive; once
     * the player has been collected the message is dropped.
     */
    static class PlayerHandler extends Handler{
        private final WeakReference<MusicPlayer> owner;
        PlayerHandler(MusicPlayer room) {
            // Bound to the main looper, so handleMessage runs on the UI thread whichever thread
            // posted the message.
            super(Looper.getMainLooper());
            this.owner = new WeakReference(room);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MusicPlayer player = owner.get();
                    if(player != null)
                        player.getPreviousIndex(false);
                    break;
            }
        }
    }
}
