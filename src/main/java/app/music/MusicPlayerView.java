/*
 * Declares the contract of a music player service. It covers the play-list contents, the current
 * track and play index, next and previous navigation, play and repeat modes, and reactive streams
 * of local music and the play list. Mode, state and direction values are plain ints and booleans,
 * and the contract does not define what they mean.
 */
package app.music;

import com.pelnemex.xchat_core.bean.LocalMusicInfo;

import io.reactivex.Observable;

import java.util.List;

import core.ServiceInterface;

public interface MusicPlayerView extends ServiceInterface {

    void setPlayMode(int mode);

    void setRepeatMode(int mode);

    void setPlayList(List<LocalMusicInfo> list);

    boolean isPlaying();

    int getNextIndex(boolean bDirect);

    List<LocalMusicInfo> getPlayList();

    void setCurrentMusic(LocalMusicInfo localMusicInfo);

    //获取当前音乐LocalMusicInfo
    LocalMusicInfo getCurrentMusic();

    //获取当前音乐MusicId
    Long getCurrentMusicId();

    int getRepeatMode();

    Long getCurrentLocalId();

    void addMusic(LocalMusicInfo localMusicInfo);

    int getState();

    void setPlayIndex(int index);

    int getPlayIndex();

    /**
     * Emits all local music. observeLocalMusic does the same for the play list.
     */
    Observable<List<LocalMusicInfo>> observePlayList();

    void pause();

    int indexOfMusic(LocalMusicInfo localMusicInfo);

    void stop();

    int getPreviousIndex(boolean bDirect);

    int getPlayMode();

    Observable<List<LocalMusicInfo>> observeLocalMusic();

    int getCount();
}
