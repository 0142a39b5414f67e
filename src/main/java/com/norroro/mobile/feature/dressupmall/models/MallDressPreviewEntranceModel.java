/*
 * Epoxy model for the dress-up mall entrance preview, built on MallDressPreviewEntranceWithHolder.
 * Each setter calls onMutation before it writes, which lets Epoxy's debug validation flag edits
 * made after the model was added to a controller. The pre-bind and post-bind hooks check the same
 * rule around binding. equals and hashCode compare the five display fields plus the superclass
 * state, and this decides when Epoxy's diff rebinds a row.
 */
package com.norroro.mobile.feature.dressupmall.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

public class MallDressPreviewEntranceModel extends MallDressPreviewEntranceWithHolder implements GeneratedModel<ViewBindingHolder>, MallDressPreviewEntranceBuilder {
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation records the model's hash at add time, and
    // validateStateHasNotChangedSinceAdded compares against that record, so hashCode must cover
    // every field a setter writes.
    addWithDebugValidation(controller);
  }

  @Override
  public MallDressPreviewEntranceModel setAvatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  @Override
  public MallDressPreviewEntranceModel setCharmLevel(int charmLevel) {
    onMutation();
    // Charm and wealth levels are stored through superclass update methods rather than direct
    // field writes, and equals and hashCode read them back through getters.
    super.updateCharmLevel(charmLevel);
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
  public MallDressPreviewEntranceModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MallDressPreviewEntranceModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check is on the concrete model class, so a plain
    // MallDressPreviewEntranceWithHolder never equals this model, even when its fields match.
    if (!(o instanceof MallDressPreviewEntranceModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MallDressPreviewEntranceWithHolder that = (MallDressPreviewEntranceModel) o;
    if (vggUrl != null ? !vggUrl.equals(that.vggUrl) : that.vggUrl != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (getCharmLevel() != that.getCharmLevel()) {
      return false;
    }
    if (getWealthLevel() != that.getWealthLevel()) {
      return false;
    }
    return true;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MallDressPreviewEntranceModel setUserName(String userName) {
    onMutation();
    this.userName = userName;
    return this;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // A null string adds 0, which matches equals treating two nulls as equal. Field order matters
    // because each later field multiplies the running total by 31.
    result = result + (vggUrl != null ? vggUrl.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + getCharmLevel();
    result = 31 * result + getWealthLevel();
    return result;
  }

  @Override
  public MallDressPreviewEntranceModel setVggUrl(String vggUrl) {
    onMutation();
    this.vggUrl = vggUrl;
    return this;
  }

  @Override
  public MallDressPreviewEntranceModel setWealthLevel(int wealthLevel) {
    onMutation();
    super.updateWealthLevel(wealthLevel);
    return this;
  }

  @Override
  public String toString() {
    // Lists the five display fields under the WithHolder name, then appends the superclass text.
    return "MallDressPreviewEntranceWithHolder_{"
        + "vggUrl=" + vggUrl
        + ", avatar=" + avatar
        + ", userName=" + userName
        + ", charmLevel=" + getCharmLevel()
        + ", wealthLevel=" + getWealthLevel()
        + "}" + super.toString();
  }
}
