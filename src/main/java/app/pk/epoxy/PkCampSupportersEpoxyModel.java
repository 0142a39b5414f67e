package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.norroro.mobile.feature.room.voicechat.pk.model.CampSupportersModel;

/**
 * Epoxy model wrapping one CampSupportersModel; only that model adds to equality and hash.
 */
public class PkCampSupportersEpoxyModel extends PkCampSupporterItem implements GeneratedModel<ViewBindingHolder>, PkCampSupportersBuilder {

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
  public PkCampSupportersEpoxyModel l0(long id) {
    super.l0(id);
    return this;
  }

  @Override
  public PkCampSupportersEpoxyModel setIds(Number... _epoxyIds) {
    super.n0(_epoxyIds);
    return this;
  }

  @Override
  public void Y(EpoxyController dataHolder) {
    super.Y(dataHolder);
    Z(dataHolder);
  }

  @Override
  public PkCampSupportersEpoxyModel setCampSupporters(CampSupportersModel campSupporters) {
    // r0() first, then the field write; keep that order.
    r0();
    this.model = campSupporters;
    return this;
  }

  @Override
  public void u0(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, ViewBindingHolder holder) {
    super.u0(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void v0(int visibilityState, ViewBindingHolder holder) {
    super.v0(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkCampSupportersEpoxyModel)) return false;
    // A null model equals only another null model; otherwise CampSupportersModel.equals decides.
    if (!super.equals(o)) return false;
    PkCampSupportersEpoxyModel that = (PkCampSupportersEpoxyModel) o;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super hash 3 and a null model give 3 * 28629151 = 85887453.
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
