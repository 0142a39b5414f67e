package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * A game of the game panel; no caller reads its fields yet.
 */
public class GameModel implements Serializable {
    private static final long serialVersionUID = 1L;



}
