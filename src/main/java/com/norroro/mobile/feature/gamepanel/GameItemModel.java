/*
 * Epoxy model for one game panel tile, built on GameItemWithHolder. Setters call onMutation before
 * writing so that Epoxy's debug validation catches edits made after the model is added, and the
 * bind hooks check that state again. The interactive flag, the resource id and the click callback
 * are stored through superclass update methods and read back by getters. gameModel and
 * interactiveGameText are written directly. equals and hashCode compare all five fields plus the
 * superclass, and this drives Epoxy's diffing.
 */
package com.norroro.mobile.feature.gamepanel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.GameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GameItemModel extends GameItemWithHolder implements GeneratedModel<ViewBindingHolder>, GameItemBuilder {
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers debug validation, which records the hash at add time for the bind hooks to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public GameItemModel setGameModel(GameModel gameModel) {
    onMutation();
    this.gameModel = gameModel;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GameItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GameItemWithHolder that = (GameItemModel) o;
    if (gameModel != null ? !gameModel.equals(that.gameModel) : that.gameModel != null) {
      return false;
    }
    // The callback is compared with its own equals. Unless its type defines value equality,
    // passing a fresh instance on each build makes the model unequal and forces a rebind.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    if (interactiveGameText != null ? !interactiveGameText.equals(that.interactiveGameText) : that.interactiveGameText != null) {
      return false;
    }
    if (getInteractiveGameRes() != that.getInteractiveGameRes()) {
      return false;
    }
    if (getInteractiveGame() != that.getInteractiveGame()) {
      return false;
    }
    return true;
  }

  @Override
  public GameItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GameItemModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GameItemModel setId(Number... ids) {
    // Epoxy's id(Number...) combines the numbers into one long id, so the same sequence always
    // gives the same id.
    super.id(ids);
    return this;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    result = result + (gameModel != null ? gameModel.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    result = 31 * result + (interactiveGameText != null ? interactiveGameText.hashCode() : 0);
    result = 31 * result + getInteractiveGameRes();
    // The boolean adds 1 or 0 after the resource id. For example, with every reference null, res 0
    // and interactiveGame true, the result is super.hashCode() * 28629151 * 31^4 + 1.
    result = 31 * result + (getInteractiveGame() ? 1 : 0);
    return result;
  }

  @Override
  public GameItemModel setInteractiveGame(boolean interactiveGame) {
    onMutation();
    super.updateInteractiveGame(interactiveGame);
    return this;
  }

  @Override
  public GameItemModel setInteractiveGameRes(int interactiveGameRes) {
    onMutation();
    super.updateInteractiveGameRes(interactiveGameRes);
    return this;
  }

  @Override
  public GameItemModel setInteractiveGameText(String interactiveGameText) {
    onMutation();
    this.interactiveGameText = interactiveGameText;
    return this;
  }

  @Override
  public GameItemModel setOnClick(Function0<Unit> onClick) {
    onMutation();
    super.updateOnClick(onClick);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    // The onClick callback is left out of this text, although it still takes part in equals and
    // hashCode.
    return "GameItemWithHolder_{"
        + "gameModel=" + gameModel
        + ", interactiveGameText=" + interactiveGameText
        + ", interactiveGameRes=" + getInteractiveGameRes()
        + ", interactiveGame=" + getInteractiveGame()
        + "}" + super.toString();
  }
}
