/*
 * An Epoxy model for one record row, holding a PkRecordModel in the inherited model field. Unlike
 * the other models in this package, it implements no builder interface, so setIds and setRecord
 * are its own chainable methods and not overrides. equals and hashCode combine the record with the
 * parent's state. addTo records the hash that the pre-bind and post-bind checks compare against.
 */
package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.norroro.mobile.feature.room.voicechat.pk.model.PkRecordModel;

public class PkRecordEpoxyModel extends PkRecordItem implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if setRecord or another mutation ran during bind,
    // because hashCode would no longer match its value at add time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    // This reports a record set after addTo but before binding; the controller's diff has already
    // used the earlier hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PkRecordEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public PkRecordEpoxyModel setIds(Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  public PkRecordEpoxyModel setRecord(PkRecordModel record) {
    // onMutation() runs before the record is stored, as in the other setters.
    onMutation();
    this.model = record;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    // This runs after the parent's addTo so that it records the hash of the model as added.
    addWithDebugValidation(dataHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkRecordEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkRecordEpoxyModel that = (PkRecordEpoxyModel) o;
    // Records are compared with their own equals, and two null records count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a parent hash of 2 with a null record gives 2 × 28629151 = 57258302.
    int result = super.hashCode() * 28629151;
    result = result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PkRecordWithHolder_{"
        + "model=" + model
        + "}"
        + super.toString();
  }
}
