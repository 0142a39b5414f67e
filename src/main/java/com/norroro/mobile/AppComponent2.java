/*
 * Wires a Hilt and Mavericks dependency graph by hand. builder().build() yields a singleton
 * component, which hands out builders for activity-retained components; those hand out activity
 * components, which in turn hand out fragment components, and each child keeps references to its
 * parents. Mavericks view models come from ViewModelLookupImpl, whose getViewModelFactories() maps
 * twelve view model classes to assisted factories; ViewModelSwitchingProvider.get() picks each
 * factory by an integer id, and SingleCheck caches it per lookup. A factory's create casts the
 * given state to its screen's state class and builds the view model with newly made repositories
 * or use cases on every call. Hilt's own view model maps are empty and every inject method has an
 * empty body, so nothing here sets fields on activities, fragments, dialogs or the application.
 * Setters reject null at once, and builders with a required value throw from build() if it was
 * never set.
 */
package com.norroro.mobile;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.hilt.AssistedViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.norroro.mobile.feature.debug.DebugActivity;
import com.norroro.mobile.feature.login.LoginModuleRepository;
import com.norroro.mobile.feature.login.RegisterInfoFillOutRepository;
import com.norroro.mobile.feature.login.activity.LoginModuleActivity;
import com.norroro.mobile.feature.login.fragment.InputPhoneFragment;
import com.norroro.mobile.feature.login.fragment.SelectedLoginModeFragment;
import com.norroro.mobile.feature.login.vm.InputPhoneViewModel;
import com.norroro.mobile.feature.login.vm.LoginModuleViewModel;
import com.norroro.mobile.feature.login.vm.RegisterInfoFillOutViewModel;
import com.norroro.mobile.feature.login.vm.SelectedLoginModeViewModel;
import com.norroro.mobile.feature.old.activity.MainActivity;
import com.norroro.mobile.feature.old.dialog.VipPrivilegeSwitchDialog;
import com.norroro.mobile.feature.room.RoomFrameActivity;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileDialog;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileRepository;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileState;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileViewModel;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.LuckyPullsRepository;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsRankingsListUseCase;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsRewardsListUseCase;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.GetLuckyPullsWinningRecordsListUseCase;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.domain.LuckyPullsBettingUseCase;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyFullsState;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyFullsViewModel;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyPullsDialog;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank.LuckyPullsRankingsState;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.rank.LuckyPullsRankingsViewModel;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record.LuckyPullsWinningRecordsState;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.record.LuckyPullsWinningRecordsViewModel;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward.LuckyPullsRewardsListState;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.reward.LuckyPullsRewardsListViewModel;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeActivity;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeRepository;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeState;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeViewModel;
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedActivity;
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedState;
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedViewModel;
import com.norroro.mobile.feature.room.voicechat.theme.renew.RenewRoomThemeState;
import com.norroro.mobile.feature.room.voicechat.theme.renew.RenewRoomThemeViewModel;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Every nested class is private, so outside code reaches the graph only through builder() and the
 * abstract component types that the builders return, such as AppComponent and AppBaseDelegate.
 */
public final class AppComponent2 {
    /**
     * Each call returns a new builder, and each build() on it makes a new SingletonComponentImpl.
     * Separate singleton components share nothing, since that implementation keeps no state beyond
     * a reference to itself.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * 具体组件构建
     */
    public static final class AppComponentBuilder {
        /**
         * Private, so builder() is the only way to get an instance.
         */
        private AppComponentBuilder() {
        }

        /**
         * 不推荐使用。除非空检查外不执行任何操作。
         */
        @Deprecated
        public AppComponentBuilder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
            // A null argument throws NullPointerException here. A non-null one is not stored, so
            // build() returns the same kind of component whether or not this was called.
            dagger.internal.Preconditions.checkNotNull(applicationContextModule);
            return this;
        }


        /**
         * 创建单例组件
         *
         * @return 单例组件实例
         */
        public AppComponent build() {
            // No setter has to run first, so builder().build() is the whole setup.
            return new SingletonComponentImpl();
        }
    }

    /**
     * 组件实现类
     */
    private static final class SingletonComponentImpl extends AppComponent {
        /**
         * Passed to the child builders below, so every retained, activity, fragment and view model
         * component and every lookup keeps a pointer back to this singleton.
         */
        private final SingletonComponentImpl selfComponent = this;

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty immutable set, so a caller reading this multibinding finds no contributed
            // values.
            return ImmutableSet.of();
        }

        /**
         * The body is empty, so calling this sets nothing on the application object.
         */
        @Override
        public void inject(XChatApplication xChatApplication) {

        }

        @Override
        public com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder mavericksViewModelComponentBuilder() {
            // Returns a new builder on each call, and each build() on it makes a separate
            // ViewModelLookupImpl with its own cached factories. Factory objects are therefore not
            // shared between lookups.
            return new ViewModelLookupBuilder(selfComponent);
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder bound to this component. savedStateHandleHolder must be
            // set on it before build().
            return new ActivityRetainedComponentBuilder(selfComponent);
        }

    }

    /**
     * 按 ViewModel 类型提供对应的 ViewModel 工厂
     */
    private static final class ViewModelLookupImpl extends ViewModelLookup {

        /**
         * Assigned in the constructor before initialize() runs, so the switching providers created
         * there capture a non-null component.
         */
        private final SingletonComponentImpl singletonComponent;

        /**
         * Field initializers run before the constructor body, so this alias is already set when
         * initialize() passes it to each switching provider. Factory code uses it to reach the
         * use-case helpers of this lookup.
         */
        private final ViewModelLookupImpl selfComponent = this;

        /**
         * These twelve fields each hold one view model's factory provider. initialize() fills them
         * with ids 0 to 11 in declaration order, and getViewModelFactories() reads them in that
         * same order.
         */
        private javax.inject.Provider<Object> luckyFullsProvider;
        private javax.inject.Provider<Object> luckyRewardsProvider;
        private javax.inject.Provider<Object> luckyRankingsProvider;
        private javax.inject.Provider<Object> luckyRecordsProvider;
        private javax.inject.Provider<Object> roomThemeProvider;
        private javax.inject.Provider<Object> roomThemeCustomizedProvider;
        private javax.inject.Provider<Object> renewRoomThemeProvider;
        private javax.inject.Provider<Object> registerInfoProvider;
        private javax.inject.Provider<Object> selectedLoginModeProvider;
        private javax.inject.Provider<Object> inputPhoneProvider;
        private javax.inject.Provider<Object> loginModuleProvider;
        private javax.inject.Provider<Object> roomProfileProvider;


        /**
         * 创建获取排行榜的用例
         *
         * @return GetLuckyPullsRankingsListUseCase
         */
        private GetLuckyPullsRankingsListUseCase getLuckyPullsRankingsListUseCase() {
            // Called by the id 2 factory inside create. Each call wraps a new
            // LuckyPullsRepository, so every view model that receives one of these use cases has
            // its own repository instance.
            return new GetLuckyPullsRankingsListUseCase(new LuckyPullsRepository());
        }

        /**
         * 创建获取奖励列表的用例
         *
         * @return GetLuckyPullsRewardsListUseCase
         */
        private GetLuckyPullsRewardsListUseCase getLuckyPullsRewardsListUseCase() {
            // Called by the id 1 factory on each create, not when the factory itself is built.
            return new GetLuckyPullsRewardsListUseCase(new LuckyPullsRepository());
        }

        /**
         * 创建获取中奖记录的用例
         *
         * @return GetLuckyPullsWinningRecordsListUseCase
         */
        private GetLuckyPullsWinningRecordsListUseCase getLuckyPullsWinningRecordsListUseCase() {
            // Called by the id 3 factory on each create, so every repeated create yields a new use
            // case and a new repository.
            return new GetLuckyPullsWinningRecordsListUseCase(new LuckyPullsRepository());
        }

        // 为每个 ViewModel 创建对应 id 的 Provider
        private void initialize() {
            // SingleCheck caches the first value its delegate returns. Each id's factory object is
            // therefore created once per lookup, and getViewModelFactories() hands out that same
            // object on every later call.
            this.luckyFullsProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 0));
            this.luckyRewardsProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 1));
            this.luckyRankingsProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 2));
            this.luckyRecordsProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 3));
            this.roomThemeProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 4));
            this.roomThemeCustomizedProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 5));
            this.renewRoomThemeProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 6));
            this.registerInfoProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 7));
            this.selectedLoginModeProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 8));
            this.inputPhoneProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 9));
            this.loginModuleProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 10));
            // Id 11 is the highest case in ViewModelSwitchingProvider.get(). Adding a view model
            // takes a new field, a new id here, a matching case there and a put in
            // getViewModelFactories(). Without the case, get() throws AssertionError as soon as
            // the map is built.
            this.roomProfileProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider<Object>(singletonComponent, selfComponent, 11));
        }

        /**
         * Only the id 0 factory calls this, once per create.
         */
        private LuckyPullsBettingUseCase luckyPullsBettingUseCase() {
            return new LuckyPullsBettingUseCase(new LuckyPullsRepository());
        }

        @Override
        public Map<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>> getViewModelFactories() {
            // A new ImmutableMap is built on each call, but its values come from the cached
            // providers. Guava's builder throws IllegalArgumentException at build() on a repeated
            // key, so each view model class may be put only once. The raw casts compile because
            // the providers are typed Object, and they succeed because every switch case returns
            // an AssistedViewModelFactory. For example, a lookup of RoomProfileViewModel.class
            // returns the id 11 factory.
            return ImmutableMap.<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>>builderWithExpectedSize(12)
                    .put(LuckyFullsViewModel.class, (AssistedViewModelFactory) luckyFullsProvider.get())
                    .put(LuckyPullsRewardsListViewModel.class, (AssistedViewModelFactory) luckyRewardsProvider.get())
                    .put(LuckyPullsRankingsViewModel.class, (AssistedViewModelFactory) luckyRankingsProvider.get())
                    .put(LuckyPullsWinningRecordsViewModel.class, (AssistedViewModelFactory) luckyRecordsProvider.get())
                    .put(RoomThemeViewModel.class, (AssistedViewModelFactory) roomThemeProvider.get())
                    .put(RoomThemeCustomizedViewModel.class, (AssistedViewModelFactory) roomThemeCustomizedProvider.get())
                    .put(RenewRoomThemeViewModel.class, (AssistedViewModelFactory) renewRoomThemeProvider.get())
                    .put(RegisterInfoFillOutViewModel.class, (AssistedViewModelFactory) registerInfoProvider.get())
                    .put(SelectedLoginModeViewModel.class, (AssistedViewModelFactory) selectedLoginModeProvider.get())
                    .put(InputPhoneViewModel.class, (AssistedViewModelFactory) inputPhoneProvider.get())
                    .put(LoginModuleViewModel.class, (AssistedViewModelFactory) loginModuleProvider.get())
                    .put(RoomProfileViewModel.class, (AssistedViewModelFactory) roomProfileProvider.get())
                    .build();
        }

        /**
         * initialize() must run here. Until it does, every provider field is null, and
         * getViewModelFactories() would throw NullPointerException.
         */
        private ViewModelLookupImpl(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
            initialize();
        }

        /**
         * 按 providerId 创建对应 ViewModel 的工厂
         */
        private static final class ViewModelSwitchingProvider<T> implements javax.inject.Provider<T> {
            private final SingletonComponentImpl singletonComponent;

            /**
             * Factories built in get() close over this reference and call its helpers inside
             * create, so use cases are made once per view model rather than once per factory.
             */
            private final ViewModelLookupImpl viewModelLookup;

            /**
             * Picks the branch in get(). Only 0 to 11 are handled, and the value cannot change
             * after construction.
             */
            private final int providerId;

            /**
             *  ViewModelSwitchingProvider 的 基本构造
             * @param singletonComponent 单例组件
             * @param viewModelLookup    viewModel统一管理的注入类
             * @param providerId         所创建工厂的id
             */
            ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelLookupImpl viewModelLookup, int providerId) {
                this.singletonComponent = singletonComponent;
                this.viewModelLookup = viewModelLookup;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                // The id picks which factory is built and must match the id that initialize()
                // gives the same field. For example, id 4 yields the RoomThemeViewModel factory,
                // which getViewModelFactories() files under RoomThemeViewModel.class. Renumbering a
                // case without renumbering initialize() would pair a class key with another
                // screen's factory, and that fails only later, when create casts the state.
                switch (providerId) {
                    case 0:
                        // Every case follows this shape. The generic create casts the incoming
                        // state to the screen's own state class and delegates to the typed
                        // overload. Passing a state of any other class throws ClassCastException,
                        // so the class key in getViewModelFactories() and this state class must
                        // belong to the same screen.
                        AssistedViewModelFactory luckyFullsViewModel = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((LuckyFullsState) state);
                            }

                            public LuckyFullsViewModel create(LuckyFullsState state) {
                                // Each create makes a betting use case and also passes a separate
                                // new LuckyPullsRepository. This view model therefore holds two
                                // distinct repository instances, one inside the use case and one
                                // passed directly.
                                return new LuckyFullsViewModel(state,
                                        // 使用ViewModelLookupImpl的内部的构造用例方法
                                        viewModelLookup.luckyPullsBettingUseCase(), new LuckyPullsRepository());
                            }
                        };

                        // The cast to T is unchecked and cannot fail here. initialize() requests
                        // Object, and getViewModelFactories() then casts the result to
                        // AssistedViewModelFactory.
                        return (T) luckyFullsViewModel;
                    case 1:
                        AssistedViewModelFactory luckyPullsRewardsListViewModel = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((LuckyPullsRewardsListState) state);
                            }

                            public LuckyPullsRewardsListViewModel create(LuckyPullsRewardsListState state) {
                                return new LuckyPullsRewardsListViewModel(state, viewModelLookup.getLuckyPullsRewardsListUseCase());

                            }
                        };
                        return (T) luckyPullsRewardsListViewModel;
                    case 2:
                        AssistedViewModelFactory luckyRankingsViewModel = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((LuckyPullsRankingsState) state);
                            }

                            public LuckyPullsRankingsViewModel create(LuckyPullsRankingsState state) {
                                return new LuckyPullsRankingsViewModel(state,
                                        viewModelLookup.getLuckyPullsRankingsListUseCase());
                            }
                        };
                        return (T) luckyRankingsViewModel;
                    case 3:
                        AssistedViewModelFactory luckyRecordsProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((LuckyPullsWinningRecordsState) state);
                            }

                            public LuckyPullsWinningRecordsViewModel create(LuckyPullsWinningRecordsState state) {
                                return new LuckyPullsWinningRecordsViewModel(state,
                                        viewModelLookup.getLuckyPullsWinningRecordsListUseCase());
                            }
                        };
                        return (T) luckyRecordsProvider;
                    case 4:
                        AssistedViewModelFactory roomThemeViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((RoomThemeState) state);
                            }

                            public RoomThemeViewModel create(RoomThemeState state) {
                                // Ids 4, 5 and 6 each construct their own RoomThemeRepository on
                                // every create, so the three theme view models never receive a
                                // shared instance from this code.
                                return new RoomThemeViewModel(state, new RoomThemeRepository());
                            }
                        };
                        return (T) roomThemeViewModelProvider;
                    case 5:
                        AssistedViewModelFactory roomThemeCustomizedViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((RoomThemeCustomizedState) state);
                            }

                            public RoomThemeCustomizedViewModel create(RoomThemeCustomizedState state) {
                                return new RoomThemeCustomizedViewModel(state, new RoomThemeRepository());
                            }
                        };
                        return (T) roomThemeCustomizedViewModelProvider;
                    case 6:
                        AssistedViewModelFactory renewRoomThemeViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((RenewRoomThemeState) state);
                            }

                            public RenewRoomThemeViewModel create(RenewRoomThemeState state) {
                                return new RenewRoomThemeViewModel(state, new RoomThemeRepository());
                            }
                        };
                        return (T) renewRoomThemeViewModelProvider;
                    case 7:
                        AssistedViewModelFactory registerInfoFillOutViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((loginstate.RegisterInfoFillOutState) state);
                            }

                            public RegisterInfoFillOutViewModel create(loginstate.RegisterInfoFillOutState state) {
                                return new RegisterInfoFillOutViewModel(state, new RegisterInfoFillOutRepository());
                            }
                        };
                        return (T) registerInfoFillOutViewModelProvider;
                    case 8:
                        AssistedViewModelFactory selectedLoginModeViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((loginstate.SelectedLoginModeState) state);
                            }

                            public SelectedLoginModeViewModel create(loginstate.SelectedLoginModeState state) {
                                // Unlike the other cases, this view model is built from the state
                                // alone, with no repository or use case.
                                return new SelectedLoginModeViewModel(state);
                            }
                        };
                        return (T) selectedLoginModeViewModelProvider;
                    case 9:
                        AssistedViewModelFactory inputPhoneViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((loginstate.InputPhoneState) state);
                            }

                            public InputPhoneViewModel create(loginstate.InputPhoneState state) {
                                // Ids 9 and 10 each create their own LoginModuleRepository per
                                // create, so the phone-input and login-module view models do not
                                // share one through this code.
                                return new InputPhoneViewModel(state, new LoginModuleRepository());
                            }
                        };
                        return (T) inputPhoneViewModelProvider;
                    case 10:
                        AssistedViewModelFactory loginModuleViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((loginstate.LoginModuleState) state);
                            }

                            public LoginModuleViewModel create(loginstate.LoginModuleState state) {
                                return new LoginModuleViewModel(state, new LoginModuleRepository());
                            }
                        };
                        return (T) loginModuleViewModelProvider;
                    case 11:
                        AssistedViewModelFactory roomProfileViewModelProvider = new AssistedViewModelFactory() {
                            @Override
                            public MavericksViewModel create(MavericksState state) {
                                return create((RoomProfileState) state);
                            }

                            public RoomProfileViewModel create(RoomProfileState state) {
                                return new RoomProfileViewModel(state, new RoomProfileRepository());
                            }
                        };
                        return (T) roomProfileViewModelProvider;
                    default:
                        // Reached only if the constructor was given an id outside 0 to 11, which
                        // initialize() never does. The AssertionError carries that id as its
                        // message.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Component组件构建，主要实现viewModelComponent的build方法
     * 创建 viewModel的注入类 {@link ViewModelComponentImpl}
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Both fields stay null until their setters run. The setters may be called in either
         * order, but build() needs both.
         */
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;


        /**
         * Created by ActivityComponentImpl.getHiltInternalFactoryFactory(), a new one per call,
         * with that activity's singleton and retained parents.
         */
        private ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * 设置创建 viewModelComponent 所需的 SavedStateHandle
         * @param savedStateHandle SavedStateHandle
         * @return 【子构建者】
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // A null handle throws NullPointerException here, at the setter, rather than later at
            // build().
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        /**
         * 设置创建 viewModelComponent 所需的模块
         *
         * @return 【子构建者】
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each check throws IllegalStateException naming the missing class if its field is
            // still null, so no component is built with only one of the two values set.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Fragment 构造类
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        /**
         * Created only by ActivityComponentImpl.fragmentComponentBuilder(), which passes itself as
         * the activity parent that fragment components delegate to.
         */
        private FragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null immediately, so build() only has to check that this setter was called
            // at all.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Activity组件构造类
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        /**
         * Created only by ActivityRetainedComponentImpl.activityComponentBuilder(), which passes
         * itself as the retained parent.
         */
        private ActivityComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppBaseComponent build() {
            // Throws IllegalStateException if activity(...) was never called on this builder.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * ActivityRetained 组件构建者，由 {@link SingletonComponentImpl} 创建
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        /**
         * Stays null until savedStateHandleHolder() is called, and build() throws until then.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public AppBaseDelegate build() {
            // 校验构建条件
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    /**
     * ViewModelLookup 的构建者
     */
    private static final class ViewModelLookupBuilder implements com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponent;

        /**
         * Created by SingletonComponentImpl.mavericksViewModelComponentBuilder(), a new one per
         * call.
         */
        private ViewModelLookupBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ViewModelLookup build() {
            // Each call constructs a new lookup whose constructor runs initialize(), so every call
            // yields twelve new providers with empty caches.
            return new ViewModelLookupImpl(singletonComponent);
        }
    }

    /**
     * Fragment 组件实现类
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        // 本组件的实例
        private final FragmentComponentImpl selfComponent = this;

        private FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * This and the other inject methods of this class have empty bodies, so no field of the
         * dialog or fragment is set here.
         */
        @Override
        public void inject(LuckyPullsDialog dialog) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments go through their activity's factory path. Each call returns a new factory
            // factory built by ActivityComponentImpl, tied to the same singleton and retained
            // components as the hosting activity.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(SelectedLoginModeFragment fragment) {

        }

        @Override
        public void inject(InputPhoneFragment fragment) {

        }

        @Override
        public void inject(RoomProfileDialog dialog) {

        }

        @Override
        public void inject(VipPrivilegeSwitchDialog dialog) {
        }
    }

    /**
     * ActivityRetained 组件实现类，持有 ActivityRetainedLifecycle 的 Provider
     */
    private static final class ActivityRetainedComponentImpl extends AppBaseDelegate {
        private final SingletonComponentImpl singletonComponent;
        /**
         * Not final because initialize() assigns it. The constructor calls initialize(), so it is
         * set before any caller can reach getActivityRetainedLifecycle().
         */
        private javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        private final ActivityRetainedComponentImpl selfComponent = this;


        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Passing selfComponent ties each new activity component to this retained component,
            // and fragments built from that activity inherit it in turn.
            return new AppComponent2.ActivityComponentBuilder(singletonComponent, selfComponent);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // This calls get() on every request and returns what the id 0 branch yields from
            // provideActivityRetainedLifecycle().
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * DoubleCheck runs the id 0 provider at most once per retained component, even across
         * threads. Every getActivityRetainedLifecycle() call on this component therefore returns
         * the same lifecycle object.
         */
        private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            // ActivityRetainedSwitchingProvider defines only id 0, so any other id makes its get() throw
            // AssertionError.
            this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonComponent, selfComponent, 0));
        }

        private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
            // This must be assigned before initialize(), because the ActivityRetainedSwitchingProvider
            // copies singletonComponent at construction and would otherwise capture null.
            this.singletonComponent = singletonComponent;
            initialize(savedStateHandleHolder);
        }

        /**
         * Follows the same id-switch shape as ViewModelSwitchingProvider, with id 0 as its only
         * valid id.
         */
        private static final class ActivityRetainedSwitchingProvider<T> implements javax.inject.Provider<T> {
            private final SingletonComponentImpl singletonComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final int providerId;

            ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int providerId) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                if (providerId == 0) {
                    // The unchecked cast to T holds because initialize() creates this provider
                    // typed as ActivityRetainedLifecycle.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                } else {
                    throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * ViewModel 组件实现类
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ViewModelComponentImpl selfComponent = this;

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Empty, so a lookup by class through this component finds no view model provider.
            return ImmutableMap.of();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Also empty, so no assisted view model factory is found through this component
            // either.
            return ImmutableMap.of();
        }

        private ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * Built per activity by ActivityComponentBuilder. It hands out view model factory factories
     * for its activity and builders for that activity's fragment components.
     */
    private static final class ActivityComponentImpl extends AppBaseComponent {
        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl selfComponent = this;


        /**
         * 创建 viewModel 工厂
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call makes a new ViewModelComponentBuilder tied to this activity's singleton
            // and activity-retained components. The map passed alongside it is empty.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(),
                    new AppComponent2.ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
        }


        /**
         * Like the other inject methods of this class, the body is empty, so this component sets
         * no fields on the activity.
         */
        @Override
        public void inject(RoomFrameActivity activity) {

        }

        @Override
        public void inject(RoomThemeActivity roomThemeActivity) {
        }

        @Override
        public void inject(RoomThemeCustomizedActivity roomThemeCustomizedActivity) {
        }

        @Override
        public void inject(MainActivity mainActivity) {

        }

        @Override
        public void inject(LoginModuleActivity loginModuleActivity) {

        }

        @Override
        public void inject(DebugActivity debugActivity) {
        }


        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing selfComponent lets fragment components reach this activity's
            // getHiltInternalFactoryFactory().
            return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, selfComponent);
        }

        private ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }
}
