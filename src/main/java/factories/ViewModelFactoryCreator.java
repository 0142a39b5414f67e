package factories;

import com.norroro.mobile.ViewModelComponentBuilder;

import java.util.Map;

/**
 * Creates the view-model factory builder of an activity component.
 */
public final class ViewModelFactoryCreator {
    private ViewModelFactoryCreator() {
    }

    /**
     * @param keySet the view-model classes the view-model component can build
     */
    public static ViewModelFactories.Builder builder(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        return new ViewModelFactories.Builder(keySet, viewModelComponentBuilder);
    }
}
