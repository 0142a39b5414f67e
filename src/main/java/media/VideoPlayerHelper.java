package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/** MediaPlayer factory for the video screens; players come back unprepared. */
public class VideoPlayerHelper {

    public static MediaPlayer createEmptyPlayer() {
        return new MediaPlayer();
    }

    /** A player with the given video as its source; the caller prepares and starts it. */
    public static MediaPlayer createPlayer(Context context, Uri uri) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return player;
    }
}
