package com.pelnemex.erban.libcommon.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container. The transactions are committed allowing state loss, since the
 * room screen loads its fragment from IM callbacks that may arrive after onSaveInstanceState.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /** Adds the fragment to the container, or shows it again if it is already added. */
    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        if (fragment.isAdded()) {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        }
    }

    /** Replaces whatever the container holds with the fragment. */
    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
