/*
 * An Epoxy model for one supporter row on the result screen, implementing PkSupportersBuilder.
 * setSupporter stores a Support in the inherited model field, and equals and hashCode combine that
 * value with the parent's state so the diff can find changed rows. addTo adds the model and
 * records its hash, and the pre-bind and post-bind hooks compare against that hash to catch
 * changes that came too late.
 */
package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.Support;

public class PkResultSupportersEpoxyModel extends PkResultSupporterItem implements GeneratedModel<ViewBindingHolder>, PkSupportersBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if the supporter changed while the row was being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    // This reports a supporter set after addTo but before the first bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PkResultSupportersEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkResultSupportersEpoxyModel setIds(Number... _epoxyIds) {
    // The numbers are folded into one long id for the row.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public PkResultSupportersEpoxyModel setSupporter(Support supporter) {
    // onMutation() comes before the field write, as in every setter here.
    onMutation();
    this.model = supporter;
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
    // This runs after the parent's addTo and stores the hash that the bind checks use.
    addWithDebugValidation(dataHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkResultSupportersEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkResultSupportersEpoxyModel that = (PkResultSupportersEpoxyModel) o;
    // Supporters are compared with their own equals, and two nulls count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 28629151;
    // For example, a parent hash of 1 and a supporter hash of 7 give 28629158.
    result = result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PkResultSupportersWithHolder_{"
        + "model=" + model
        + "}"
        + super.toString();
  }
}
