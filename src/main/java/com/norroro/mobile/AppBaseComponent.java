package com.norroro.mobile;

import com.norroro.mobile.feature.debug.DebugActivityInjector;
import com.norroro.mobile.feature.login.activity.LoginActivityInjector;
import com.norroro.mobile.feature.old.activity.MainActivityInjector;
import com.norroro.mobile.feature.room.RoomFrameInjector;
import com.norroro.mobile.feature.room.voicechat.theme.RoomThemeInjector;
import com.norroro.mobile.feature.room.voicechat.theme.customized.RoomThemeCustomizedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own. It only gathers the injector and entry-point interfaces that the
 * activity component must implement together.
 */
public abstract class AppBaseComponent implements DebugActivityInjector, LoginActivityInjector, MainActivityInjector, RoomFrameInjector, RoomThemeInjector, RoomThemeCustomizedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
