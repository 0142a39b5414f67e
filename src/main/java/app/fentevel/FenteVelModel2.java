/*
 * An Epoxy model for a ranking row that holds a game type, three place images and a click
 * callback, with chainable builder setters. Each setter calls onMutation before changing a field.
 * The pre-bind and post-bind hooks check that the model's state has not changed since it was added
 * to a controller. equals and hashCode cover these same fields, and Epoxy's checks and diffing
 * compare through them. The visibility and unbind overrides only delegate to the superclass.
 */
package app.fentevel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.norroro.mobile.component.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FenteVelModel2
        extends FenteVelWithHolder
        implements GeneratedModel<ViewBindingHolder>, RankingModelBuilder {
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        // Runs after binding, so a change made inside the bind itself is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(i, viewBindingHolder);
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation is set up after the model is added to the controller, so the later bind
        // checks have a state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FenteVelModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Fields are read through the superclass type, and the game type comes from getGameType
        // rather than from a field here.
        FenteVelWithHolder other = (FenteVelModel2) obj;

        if (getGameType() != other.getGameType()) {
            return false;
        }
        if (this.secondPlaceImage != null ? !this.secondPlaceImage.equals(other.secondPlaceImage) : other.secondPlaceImage != null) {
            return false;
        }
        if (this.firstPlaceImage != null ? !this.firstPlaceImage.equals(other.firstPlaceImage) : other.firstPlaceImage != null) {
            return false;
        }
        if (this.thirdPlaceImage != null ? !this.thirdPlaceImage.equals(other.thirdPlaceImage) : other.thirdPlaceImage != null) {
            return false;
        }
        if (this.onClick != null ? !this.onClick.equals(other.onClick) : other.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int i = ((super.hashCode() * 28629151) + getGameType()) * 31;
        int i2;

        if (this.secondPlaceImage != null) {
            i2 = this.secondPlaceImage.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 31;

        if (this.firstPlaceImage != null) {
            i2 = this.firstPlaceImage.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 31;

        if (this.thirdPlaceImage != null) {
            i2 = this.thirdPlaceImage.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 31;

        if (this.onClick != null) {
            i2 = this.onClick.hashCode();
        } else {
            i2 = 0;
        }
        return i + i2;
    }

    @Override
    public String toString() {
        // The click callback is left out of the text, though it takes part in equals and hashCode.
        return "FenteVelWithHolder_{gameType=" + getGameType() + ", secondPlaceImage=" + this.secondPlaceImage + ", firstPlaceImage=" + this.firstPlaceImage + ", thirdPlaceImage=" + this.thirdPlaceImage + "}" + super.toString();
    }

    @Override
    public FenteVelModel2 id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public FenteVelModel2 setIds(Number... idarr) {
        // The varargs are passed on to the superclass's varargs id.
        super.id(idarr);
        return this;
    }

    @Override
    public FenteVelModel2 setOnClick(Function0<Unit> function0) {
        // onMutation comes first, so a change to a model already added is caught before the field
        // changes.
        onMutation();
        this.onClick = function0;
        return this;
    }

    @Override
    public FenteVelModel2 setSecondPlaceImage(String str) {
        onMutation();
        this.secondPlaceImage = str;
        return this;
    }

    @Override
    public FenteVelModel2 setFirstPlaceImage(String str) {
        onMutation();
        this.firstPlaceImage = str;
        return this;
    }

    @Override
    public FenteVelModel2 setThirdPlaceImage(String str) {
        onMutation();
        this.thirdPlaceImage = str;
        return this;
    }

    @Override
    public FenteVelModel2 setGameType(int i) {
        onMutation();
        // The game type goes through updateGameType on the superclass rather than being set as a
        // field here.
        super.updateGameType(i);
        return this;
    }

}
