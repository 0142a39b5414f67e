/*
 * Chainable setters for a game list: its enabled flag, its id and the nested Epoxy models it
 * holds.
 */
package com.norroro.mobile.feature.gamepanel;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface GameListBuilder {
  GameListBuilder setEnabled(boolean enabled);

  GameListBuilder setId(CharSequence id);

  GameListBuilder setGameItems(List<? extends EpoxyModel<?>> items);
}
