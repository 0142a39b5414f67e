package app.pk.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;
import com.pelnemex.xchat_core.bean.Support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An Epoxy model for one supporter avatar. Its builder setters write into PkSupporterItem fields
 * under other names: campType goes to the avatar position, setFirstPlaceholder goes to
 * placeholderRes, and setPlaceholder goes to the first drawable. The supporter and the click
 * callback are stored directly. equals and hashCode cover all five values plus the parent's state,
 * so changing any one of them makes Epoxy rebind the row. Each setter calls onMutation first, and
 * the bind hooks check the hash recorded in addTo.
 */
public class PkSupporterEpoxyModel extends PkSupporterItem implements GeneratedModel<ViewBindingHolder>, PkSupporterBuilder {

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController dataHolder) {
    super.addTo(dataHolder);
    // This runs after the parent's addTo and records the hash of the model as added.
    addWithDebugValidation(dataHolder);
  }

  @Override
  public PkSupporterEpoxyModel setCampType(int campType) {
    onMutation();
    // The camp type int is stored as the avatar position, and getAvatarPosition reads it back for
    // equals, hashCode and toString.
    super.setAvatarPosition(campType);
    return this;
  }

  @Override
  public PkSupporterEpoxyModel setFirstPlaceholder(int placeholder) {
    onMutation();
    // Note the name crossover: the "first" placeholder is stored in placeholderRes, not in the
    // first drawable.
    super.setPlaceholderRes(placeholder);
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // When debug validation is on, this fails if any of the five fields changed during bind.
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
    if (!(o instanceof PkSupporterEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PkSupporterEpoxyModel that = (PkSupporterEpoxyModel) o;
    // The two resource ints are compared first; then the supporter is compared with its own
    // equals, where two nulls count as equal.
    if (getFirstDrawable() != that.getFirstDrawable()) {
      return false;
    }
    if (getPlaceholderRes() != that.getPlaceholderRes()) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (getAvatarPosition() != that.getAvatarPosition()) {
      return false;
    }
    // Unless the listener's class overrides equals, this compares identity, so a new callback on
    // every build makes the row unequal and it rebinds.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public PkSupporterEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PkSupporterEpoxyModel setIds(Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public PkSupporterEpoxyModel setSupporter(Support supporter) {
    // onMutation() runs before the supporter is stored; keep that order in new setters.
    onMutation();
    this.model = supporter;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 28629151;
    // The first drawable is added without a factor of 31; for example, a parent hash of 0 and a
    // first drawable of 5 leave result at 5 before the next step.
    result = result + getFirstDrawable();
    result = 31 * result + getPlaceholderRes();
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + getAvatarPosition();
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public PkSupporterEpoxyModel setOnClick(Function0<Unit> onClickListener) {
    onMutation();
    // The callback takes part in equals and hashCode but is not printed by toString.
    this.onClickListener = onClickListener;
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
  public PkSupporterEpoxyModel setPlaceholder(int placeholder) {
    onMutation();
    // setPlaceholder writes the first drawable, which toString prints as
    // supporterPlaceholderFirst.
    super.setFirstDrawable(placeholder);
    return this;
  }

  @Override
  public String toString() {
    // The labels follow the getters rather than the setter names, and campType prints the avatar
    // position.
    return "PkSupporterWithHolder_{"
        + "supporterPlaceholderFirst=" + getFirstDrawable()
        + ", supporterPlaceholder=" + getPlaceholderRes()
        + ", model=" + model
        + ", campType=" + getAvatarPosition()
        + "}"
        + super.toString();
  }
}
