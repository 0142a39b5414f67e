/*
 * Epoxy model for a recent-friend share row bound through ViewBindingHolder, adding chainable
 * setters and debug checks to ShareRecentFriendItem. Each setter calls onMutation first, so
 * setters must run before the model is added to an EpoxyController. addTo records the model state
 * via addWithDebugValidation, and handlePreBind and handlePostBind compare against that record to
 * catch changes made after adding or during binding. equals and hashCode add wrapper and listener
 * to the parent's fields, and Epoxy's diffing uses them to decide whether a row rebinds.
 */
package com.norroro.mobile.feature.share;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ShareRecentFriendWithHolder extends ShareRecentFriendItem
        implements GeneratedModel<ViewBindingHolder>, ShareRecentFriendBuilder {

    @Override
    public void unbind(ViewBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public ShareRecentFriendWithHolder onCheckedChange(Function2<? super String, ? super Boolean, Unit> listener) {
        // onMutation must come before the state change so Epoxy can reject edits to a model
        // already added.
        onMutation();
        super.setListener(listener);
        return this;
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(ViewBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ShareRecentFriendWithHolder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareRecentFriendWithHolder ids(Number... ids) {
        // Epoxy folds the numbers into a single long id.
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float totalWidth, float totalHeight, int position, int size, ViewBindingHolder holder) {
        super.onVisibilityChanged(totalWidth, totalHeight, position, size, holder);
    }

    @Override
    public void onVisibilityStateChanged(int position, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public ShareRecentFriendWithHolder setWrapper(RecentContactWrapper wrapper) {
        onMutation();
        this.wrapper = wrapper;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareRecentFriendWithHolder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareRecentFriendWithHolder that = (ShareRecentFriendWithHolder) o;

        if (wrapper != null ? !wrapper.equals(that.wrapper) : that.wrapper != null) {
            return false;
        }
        // Lambdas compare by identity, so a listener created anew on each build makes the model
        // unequal and forces a rebind.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // Example: parent hash 2 gives 57258302, plus wrapper hash 5 gives 57258307, and times 31
        // with a null listener gives 1775007517.
        result = result + (wrapper != null ? wrapper.hashCode() : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShareRecentFriendWithHolder_{" +
                "wrapper=" + wrapper +
                "}" + super.toString();
    }
}
