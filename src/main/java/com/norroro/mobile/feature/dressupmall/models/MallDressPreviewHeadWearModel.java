/*
 * Epoxy model for the head-wear preview, adding avatar, vggUrl and vggEffect on top of
 * MallDressPreviewHeadWearWithHolder. Setters call onMutation first so that Epoxy's debug
 * validation can flag edits made after the model was added. The bind hooks check the state
 * recorded at add time again. equals and hashCode cover these three fields plus the superclass,
 * and this drives Epoxy's diff.
 */
package com.norroro.mobile.feature.dressupmall.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

public class MallDressPreviewHeadWearModel extends MallDressPreviewHeadWearWithHolder implements GeneratedModel<ViewBindingHolder>, MallDressPreviewHeadWearBuilder {
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public MallDressPreviewHeadWearModel setAvatar(String avatar) {
    onMutation();
    this.avatar = avatar;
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
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the hash when the model is added, and the bind hooks compare
    // against it, so every field a setter changes must feed hashCode.
    addWithDebugValidation(controller);
  }

  @Override
  public MallDressPreviewHeadWearModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MallDressPreviewHeadWearModel setId(CharSequence id) {
    super.id(id);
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
  public MallDressPreviewHeadWearModel setVggEffect(boolean vggEffect) {
    onMutation();
    // vggEffect is stored through the superclass update method and read back with getVggEffect, so
    // equals, hashCode and toString all see the same value.
    super.updateVggEffect(vggEffect);
    return this;
  }

  @Override
  public MallDressPreviewHeadWearModel setVggUrl(String vggUrl) {
    onMutation();
    this.vggUrl = vggUrl;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this concrete model class passes the check; a bare WithHolder instance never compares
    // equal.
    if (!(o instanceof MallDressPreviewHeadWearModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MallDressPreviewHeadWearWithHolder that = (MallDressPreviewHeadWearModel) o;
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (vggUrl != null ? !vggUrl.equals(that.vggUrl) : that.vggUrl != null) {
      return false;
    }
    if (getVggEffect() != that.getVggEffect()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    result = result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (vggUrl != null ? vggUrl.hashCode() : 0);
    // The boolean adds 1 or 0. For example, with avatar and vggUrl null and vggEffect true, the
    // result is super.hashCode() * 28629151 * 31 * 31 + 1, wrapping on int overflow.
    result = 31 * result + (getVggEffect() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MallDressPreviewHeadWearWithHolder_{"
        + "avatar=" + avatar
        + ", vggUrl=" + vggUrl
        + ", vggEffect=" + getVggEffect()
        + "}" + super.toString();
  }
}
