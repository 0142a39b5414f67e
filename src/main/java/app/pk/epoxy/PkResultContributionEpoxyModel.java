package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.AudioPkUser;

/**
 * An Epoxy model for one contribution row on the result screen, implementing
 * PkContributionBuilder. setAudioUser stores the user in the model field, and setWin is stored
 * through the parent's MVP flag and read back with isMvp. equals and hashCode cover both values
 * plus the parent's state, so changing either one makes Epoxy rebind the row. addTo records the
 * hash, and both bind hooks check it.
 */
public class PkResultContributionEpoxyModel extends PkResultContributionItem implements GeneratedModel<ViewBindingHolder>, PkContributionBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if the user or the win flag changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PkResultContributionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkResultContributionEpoxyModel setIds(Number... _epoxyIds) {
    // The numbers are combined into one long id for this row.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    // This stores the model's hash after the parent has added it to the controller.
    addWithDebugValidation(dataHolder);
  }

  /**
   * Like every setter here, onMutation() runs before the field is written; keep that order in new setters.
   */
  @Override
  public PkResultContributionEpoxyModel setAudioUser(AudioPkUser audioUser) {
    onMutation();
    this.model = audioUser;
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
  public PkResultContributionEpoxyModel setWin(boolean win) {
    onMutation();
    // The win flag is kept as the parent's MVP flag, and isMvp is the only getter read in this
    // class.
    super.setMvp(win);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkResultContributionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkResultContributionEpoxyModel that = (PkResultContributionEpoxyModel) o;
    // Users are compared with their own equals, and two null users count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // The win flag takes part in equality, so switching it alone still triggers a rebind.
    if (isMvp() != that.isMvp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 28629151;
    result = result + (model != null ? model.hashCode() : 0);
    // Example: a parent hash of 1, a null user and a win flag of true give 28629151, then 31 ×
    // 28629151 + 1 = 887503682.
    result = 31 * result + (isMvp() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // "win" prints the value of isMvp, which setWin wrote.
    return "PkResultContributionWithHolder_{"
        + "model=" + model
        + ", win=" + isMvp()
        + "}"
        + super.toString();
  }
}
