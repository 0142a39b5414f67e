/*
 * An Epoxy model for one battle gift row. Its setters write the gift and a position callback into
 * fields inherited from PkBattleItem, and equals and hashCode over those fields let Epoxy's diff
 * decide whether the row needs a rebind. Ids are set through id or setIds before the model is
 * added. addTo registers the model with the controller and records its hash, and the pre-bind and
 * post-bind hooks compare against that hash so that a change made after adding is reported. The
 * visibility and unbind calls go straight to the parent.
 */
package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.GiftInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PkBattleItemEpoxyModel extends PkBattleItem implements GeneratedModel<ViewBindingHolder>, PkBattleItemBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When Epoxy's debug validation is on, this fails if hashCode now differs from the value
    // recorded in addTo, which means a setter ran inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel, ViewBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    // This runs after the parent's addTo and stores the hashCode that both bind hooks later
    // compare against.
    addWithDebugValidation(dataHolder);
  }

  @Override
  public PkBattleItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkBattleItemEpoxyModel setIds(Number... _epoxyIds) {
    // Epoxy folds the numbers into one long id, so the same sequence of numbers always yields the
    // same id.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public PkBattleItemEpoxyModel setGift(GiftInfo gift) {
    // onMutation() runs before the field write; keep that order in new setters.
    onMutation();
    this.model = gift;
    return this;
  }

  @Override
  public PkBattleItemEpoxyModel setOnPositionChange(
      Function1<? super Integer, Unit> onItemClick) {
    onMutation();
    // The cast is unchecked; because generics are erased, it changes only the declared type and
    // not the stored object.
    this.onClickListener = (Function1<Integer, Unit>) onItemClick;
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
    if (!(o instanceof PkBattleItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkBattleItemEpoxyModel that = (PkBattleItemEpoxyModel) o;
    // Gifts are compared with their own equals method, and two null gifts count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // Unless the listener's class overrides equals, this compares identity, so a listener created
    // anew on each build makes the models unequal and the row rebinds.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The parent's hash is scaled and then the fields are folded in, with int overflow wrapping
    // silently; for example, a parent hash of 1 with a null gift and a null listener gives
    // 28629151, then 31 × 28629151 = 887503681.
    int result = super.hashCode() * 28629151;
    result = result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the gift is printed; the listener is left out here even though it takes part in equals
    // and hashCode.
    return "PkBattleItemWithHolder_{"
        + "model=" + model
        + "}"
        + super.toString();
  }
}
