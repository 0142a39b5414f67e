package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A game of the game panel (/room/gameConfigList): its name, icon and the page it plays in.
 */
public class GameModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String gameName;
    private String gameIcon;
    private String gameUrl;

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameUrl() {
        return gameUrl;
    }
}
