package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.Support;

/**
 * Epoxy model for one supporter on the result screen; only the Support model adds to equality and
 * hash.
 */
public class PkResultSupportersEpoxyModel extends PkResultSupporterItem implements GeneratedModel<ViewBindingHolder>, PkSupportersBuilder {

  @Override
  public void z0(ViewBindingHolder holder) {
    super.z0(holder);
  }

  /**
   * Epoxy calls this after binding; the message passed with the position names that phase.
   */
  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    A0("The model was changed during the bind call.", position);
  }

  /**
   * Epoxy calls this before binding; the message names the window between adding to the controller
   * and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    A0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PkResultSupportersEpoxyModel l0(long id) {
    super.l0(id);
    return this;
  }

  @Override
  public PkResultSupportersEpoxyModel setIds(Number... _epoxyIds) {
    super.n0(_epoxyIds);
    return this;
  }

  @Override
  public PkResultSupportersEpoxyModel setSupporter(Support supporter) {
    // r0() comes before the field write, as in every setter here.
    r0();
    this.model = supporter;
    return this;
  }

  @Override
  public void u0(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, ViewBindingHolder holder) {
    super.u0(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void Y(EpoxyController dataHolder) {
    super.Y(dataHolder);
    Z(dataHolder);
  }

  @Override
  public void v0(int visibilityState, ViewBindingHolder holder) {
    super.v0(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    // A null model equals only another null model; otherwise Support.equals decides.
    if (o == this) return true;
    if (!(o instanceof PkResultSupportersEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkResultSupportersEpoxyModel that = (PkResultSupportersEpoxyModel) o;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Super hash times 28629151 plus the model hash, 0 when null. Example: super 2, model 5 gives
    // 57258307.
    int result = super.hashCode() * 28629151;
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
