/*
 * An Epoxy model for the supporters row of one camp, holding a single CampSupportersModel in the
 * inherited model field. setCampSupporters stores that value, and equals and hashCode fold it into
 * the parent's result, so Epoxy rebinds the row only when the supporters model or the parent's
 * state differs. addTo records the hash after adding the model to the controller, and both bind
 * hooks check the model against that hash.
 */
package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel;

public class PkCampSupportersEpoxyModel extends PkCampSupporterItem implements GeneratedModel<ViewBindingHolder>, PkCampSupportersBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if a setter changed the model during bind, which
    // would make hashCode differ from its value at add time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    // This catches changes made after addTo but before the first bind; those changes would
    // otherwise be lost to the diff, which already used the old hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PkCampSupportersEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkCampSupportersEpoxyModel setIds(Number... _epoxyIds) {
    // The numbers are combined into one long id; the id must be set before the model is added to
    // the controller.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    // The parent's addTo runs first; this call then stores the hash that the bind hooks read.
    addWithDebugValidation(dataHolder);
  }

  @Override
  public PkCampSupportersEpoxyModel setCampSupporters(CampSupportersModel campSupporters) {
    // onMutation() first, then the field write; keep that order.
    onMutation();
    this.model = campSupporters;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkCampSupportersEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkCampSupportersEpoxyModel that = (PkCampSupportersEpoxyModel) o;
    // The supporters model is compared with its own equals, and two nulls count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a parent hash of 1 and a model hash of 5 give 28629151 + 5 = 28629156; larger
    // values wrap around on int overflow.
    int result = super.hashCode() * 28629151;
    result = result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PkCampSupportersListWithHolder_{"
        + "model=" + model
        + "}"
        + super.toString();
  }
}
