package com.norroro.mobile;

import com.norroro.mobile.feature.login.fragment.InputPhoneFragmentInjector;
import com.norroro.mobile.feature.login.fragment.SelectedLoginModeFragmentInjector;
import com.norroro.mobile.feature.old.dialog.VipPrivilegeSwitchInjector;
import com.norroro.mobile.feature.room.voicechat.lever.RoomProfileDialogInjector;
import com.norroro.mobile.feature.room.voicechat.lukcypulls.ui.home.LuckyPullsDialogInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one fragment. The Hilt_* fragment bases cast it to their injector; fragments reach
 * the view-model factory through DefaultViewModelFactories.FragmentEntryPoint.
 */
public abstract class FragmentComponent implements LuckyPullsDialogInjector, SelectedLoginModeFragmentInjector, InputPhoneFragmentInjector, RoomProfileDialogInjector, VipPrivilegeSwitchInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
