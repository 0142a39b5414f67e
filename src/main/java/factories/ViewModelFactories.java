package factories;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norroro.mobile.ViewModelComponent;
import com.norroro.mobile.ViewModelComponentBuilder;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.internal.GeneratedComponentManager;
import lifecycles.ViewModelModule;

/**
 * Default view-model factories of the injected activities and fragments. A view model whose class
 * the component lists is built by its own view-model component; any other class goes to the
 * activity's or fragment's usual factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** Implemented by the activity and fragment components. */
    public interface Factory {
        Builder viewModelFactory();
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return ((Factory) ((GeneratedComponentManager<?>) activity).generatedComponent()).viewModelFactory().fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return ((Factory) ((GeneratedComponentManager<?>) fragment).generatedComponent()).viewModelFactory().fromFragment(fragment, delegateFactory);
    }

    /** Made by ViewModelFactoryCreator from the component's view-model classes. */
    public static final class Builder {
        private final Map<Class<?>, Boolean> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        Builder(Map<Class<?>, Boolean> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
            return create(delegateFactory);
        }

        ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return create(delegateFactory);
        }

        private ViewModelProvider.Factory create(ViewModelProvider.Factory delegateFactory) {
            return new ComponentViewModelFactory(keySet, dagger.internal.Preconditions.checkNotNull(delegateFactory), viewModelComponentBuilder);
        }
    }

    private static final class ComponentViewModelFactory implements ViewModelProvider.Factory {
        private final Map<Class<?>, Boolean> keySet;
        private final ViewModelProvider.Factory delegateFactory;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        ComponentViewModelFactory(Map<Class<?>, Boolean> keySet, ViewModelProvider.Factory delegateFactory, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.delegateFactory = delegateFactory;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return delegateFactory.create(modelClass);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            if (!keySet.containsKey(modelClass)) {
                return delegateFactory.create(modelClass, extras);
            }
            ViewModelModule viewModelModule = new ViewModelModule();
            ViewModelComponent component = viewModelComponentBuilder
                    .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                    .viewModelModule(viewModelModule)
                    .build();
            Provider<ViewModel> provider = component.getProviderMap().get(modelClass);
            if (provider == null) {
                throw new IllegalStateException("No view model provider for " + modelClass.getName());
            }
            ViewModel viewModel = provider.get();
            viewModel.addCloseable(viewModelModule::dispatchOnCleared);
            return (T) viewModel;
        }
    }
}
