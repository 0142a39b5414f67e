/*
 * Epoxy model for one online-list row that adds a rank, an avatar string and a click action to the
 * OnlineListItemModel state. Each of the avatar, listener and position setters calls onMutation
 * first, so Epoxy can flag changes made after the model was added to a controller. The pre-bind
 * and post-bind hooks then check that the state has not changed since it was added. equals and
 * hashCode cover the parent state plus rank, avatar and listener, and Epoxy's diffing uses them to
 * decide whether a row must be rebound.
 */
package com.norroro.mobile.feature.room.voicechat.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RoomOnlineWithHolderModel extends OnlineListItemModel implements GeneratedModel<ViewBindingHolder>, RoomOnlineWithHolderBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time; handlePreBind and handlePostBind compare against
        // this record.
        addWithDebugValidation(controller);
    }

    @Override // com.norroro.mobile.feature.room.voicechat.holder.RoomOnlineWithHolderBuilder
    public RoomOnlineWithHolderModel avatar(String avatar) {
        onMutation();
        this.avatar = avatar;
        return this;
    }

    @Override //  RoomOnlineWithHolderBuilder
    public RoomOnlineWithHolderModel clickListener(Function0<Unit> listener) {
        onMutation();
        this.onClickListener = listener;
        return this;
    }

    @Override //  RoomOnlineWithHolderBuilder
    public RoomOnlineWithHolderModel setPosition(int position) {
        onMutation();
        // Position is stored in the parent as the rank and takes part in equals and hashCode.
        setRank(position);
        return this;
    }

    @Override //  RoomOnlineWithHolderBuilder
    public RoomOnlineWithHolderModel setSpans(Number... sizes) {
        // The numbers become the model's id through id(Number...); no other field is set.
        super.id(sizes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override // GeneratedModel
    public void handlePostBind(ViewBindingHolder holder, int position) {
        // Catches changes made by the bind itself, which handlePreBind, running earlier, cannot
        // see.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        super.unbind(holder);
    }

    @Override   // GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RoomOnlineWithHolderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also lets subclasses of this model pass to the field comparison.
        if (!(o instanceof RoomOnlineWithHolderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RoomOnlineWithHolderModel that = (RoomOnlineWithHolderModel) o;
        if (getRank() != that.getRank()) {
            return false;
        }
        String str = this.avatar;
        // Null-safe comparison: two null avatars are equal, while null against a value is not.
        if (str == null ? that.avatar != null : !str.equals(that.avatar)) {
            return false;
        }
        Function0<Unit> function0 = this.onClickListener;
        Function0<Unit> function02 = that.onClickListener;
        if (function0 == null ? function02 != null : !function0.equals(function02)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a parent hash of 0, rank 2, and no avatar or listener give
        // ((0*31^5+2)*31+0)*31+0 = 1922.
        int result = super.hashCode();
        int p = getRank();
        String str = this.avatar;
        // 28629151 == 31^5
        int result2 = (((((result * 28629151) + p) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        return result2;
    }

    @Override
    public String toString() {
        // onClickListener is left out of the text.
        return "RoomOnlineWithHolder_{position=" + getRank() + ", avatar=" + this.avatar + "}" + super.toString();
    }
}
