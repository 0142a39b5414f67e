package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.AudioPkUser;

/**
 * Epoxy model for a result contribution row; the AudioPkUser model and the mvp flag both decide
 * equality and hash.
 */
public class PkResultContributionEpoxyModel extends PkResultContributionItem implements GeneratedModel<ViewBindingHolder>, PkContributionBuilder {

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
  public PkResultContributionEpoxyModel l0(long id) {
    super.l0(id);
    return this;
  }

  @Override
  public PkResultContributionEpoxyModel setIds(Number... _epoxyIds) {
    super.n0(_epoxyIds);
    return this;
  }

  @Override
  public void Y(EpoxyController dataHolder) {
    super.Y(dataHolder);
    Z(dataHolder);
  }

  /**
   * Like every setter here, r0() runs before the field is written; keep that order in new setters.
   */
  @Override
  public PkResultContributionEpoxyModel setAudioUser(AudioPkUser audioUser) {
    r0();
    this.model = audioUser;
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

  /**
   * The win value is stored through setMvp and read back with isMvp.
   */
  @Override
  public PkResultContributionEpoxyModel setWin(boolean win) {
    r0();
    super.setMvp(win);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when the superclass agrees and both model and mvp flag match; a null model equals
    // only another null model.
    if (o == this) return true;
    if (!(o instanceof PkResultContributionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkResultContributionEpoxyModel that = (PkResultContributionEpoxyModel) o;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (isMvp() != that.isMvp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Int math wraps on overflow. Example: super hash 1, null model, mvp true gives 28629151, then
    // 31 * 28629151 + 1 = 887503682.
    int result = super.hashCode() * 28629151;
    result = result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (isMvp() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PkResultContributionWithHolder_{"
        + "model=" + model
        + ", win=" + isMvp()
        + "}"
        + super.toString();
  }
}
