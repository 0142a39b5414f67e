/*
 * An Epoxy model for one contribution rank row. The builder setters map onto fields of
 * PkContributionRankItem under different names: camp goes to the camp colour, empty goes to the
 * waiting flag, rank goes through setRank2 and is read back with getRank, and the user goes to the
 * model field. equals and hashCode cover all four values plus the parent's state, so a change to
 * any one of them makes Epoxy rebind the row. Each setter calls onMutation first, and the bind
 * hooks check that the hash still matches the one recorded in addTo.
 */
package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.norroro.mobile.feature.room.voicechat.pk.model.PkUser;

public class PkContributionRankEpoxyModel extends PkContributionRankItem implements GeneratedModel<ViewBindingHolder>, PkContributionRankBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    addWithDebugValidation(dataHolder);
  }

  @Override
  public PkContributionRankEpoxyModel setCamp(int camp) {
    onMutation();
    // The camp int is passed as-is to the camp colour setter, and getCampColor later reads it for
    // equals, hashCode and toString.
    super.setCampColor(camp);
    return this;
  }

  @Override
  public PkContributionRankEpoxyModel setEmpty(boolean empty) {
    // empty is stored as the waiting flag and read back by getWaiting.
    onMutation();
    super.setWaiting(empty);
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if the camp, rank, waiting flag or user changed
    // during bind, since any of these alters hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PkContributionRankEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkContributionRankEpoxyModel that = (PkContributionRankEpoxyModel) o;
    // The three primitive fields are compared before the user, so a row that differs only in rank,
    // for example, is already unequal without calling the user's equals.
    if (getWaiting() != that.getWaiting()) {
      return false;
    }
    if (getCampColor() != that.getCampColor()) {
      return false;
    }
    if (getRank() != that.getRank()) {
      return false;
    }
    // Users are compared with their own equals, and two null users count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public PkContributionRankEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkContributionRankEpoxyModel setIds(Number... _epoxyIds) {
    // The numbers are folded into a single long id, which Epoxy uses to match this row across
    // builds.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public PkContributionRankEpoxyModel setPkUser(PkUser user) {
    // onMutation() runs before the user is stored, as in every setter here.
    onMutation();
    this.model = user;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 28629151;
    // Worked example: with a parent hash of 1, waiting true, camp 2, rank 3 and a null user, the
    // steps give 28629152, then 887503714, then 1742811361, and the last multiply wraps to
    // -1807422657.
    result = result + (getWaiting() ? 1 : 0);
    result = 31 * result + getCampColor();
    result = 31 * result + getRank();
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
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
  public PkContributionRankEpoxyModel setRank(int rank) {
    onMutation();
    // The rank is written through setRank2, and getRank is the getter used everywhere in this
    // class.
    super.setRank2(rank);
    return this;
  }

  @Override
  public String toString() {
    // The labels use the builder's names, so "empty" prints the waiting flag and "camp" prints the
    // camp colour.
    return "PkContributionRankWithHolder_{"
        + "empty=" + getWaiting()
        + ", camp=" + getCampColor()
        + ", rank=" + getRank()
        + ", model=" + model
        + "}"
        + super.toString();
  }
}
