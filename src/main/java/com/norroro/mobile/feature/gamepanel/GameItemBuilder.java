/*
 * Chainable setter contract for a game panel item. It includes a Kotlin Function0 click callback
 * and an id built from one or more numbers, and GameItemModel implements it.
 */
package com.norroro.mobile.feature.gamepanel;

import com.pelnemex.xchat_core.bean.GameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GameItemBuilder {
  GameItemBuilder setGameModel(GameModel gameModel);

  GameItemBuilder setInteractiveGameRes(int interactiveGameRes);

  GameItemBuilder setInteractiveGameText(String interactiveGameText);

  GameItemBuilder setId(Number... ids);

  GameItemBuilder setId(CharSequence id);

  GameItemBuilder setOnClick(Function0<Unit> onClick);

  GameItemBuilder setInteractiveGame(boolean interactiveGame);
}
