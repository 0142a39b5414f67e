/*
 * Epoxy model for a game panel item that shows one column of text, built on
 * GameItemColumnTextWithHolder. setColumnText calls onMutation before it writes, so Epoxy's debug
 * validation can catch edits made after the model is added. The bind hooks check that the state
 * has not changed since then.
 */
package com.norroro.mobile.feature.gamepanel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

public class GameItemColumnTextModel extends GameItemColumnTextWithHolder implements GeneratedModel<ViewBindingHolder>, GameItemTextBuilder {
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public GameItemColumnTextModel setColumnText(String columnText) {
    onMutation();
    this.columnText = columnText;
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
  public GameItemColumnTextModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GameItemColumnTextModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation records the hash at add time and compares it on bind, so columnText must
    // feed hashCode.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check is on this concrete class, so a plain WithHolder instance never
    // compares equal.
    if (!(o instanceof GameItemColumnTextModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GameItemColumnTextWithHolder that = (GameItemColumnTextModel) o;
    if (columnText != null ? !columnText.equals(that.columnText) : that.columnText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // A null columnText adds 0, which leaves just super.hashCode() * 28629151, wrapping on int
    // overflow.
    result = result + (columnText != null ? columnText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GameItemColumnTextWithHolder_{"
        + "columnText=" + columnText
        + "}" + super.toString();
  }
}
