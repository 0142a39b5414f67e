/*
 * Chainable setters for a text-only game item, implemented by GameItemColumnTextModel.
 */
package com.norroro.mobile.feature.gamepanel;

public interface GameItemTextBuilder {
  GameItemTextBuilder setId(CharSequence id);

  GameItemTextBuilder setColumnText(String columnText);
}
