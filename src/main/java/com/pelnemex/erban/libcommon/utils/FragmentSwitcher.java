package com.pelnemex.erban.libcommon.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * Keeps a row of fragments in one container and shows one of them at a time (the main screen's
 * tabs). Every fragment is added once under a tag made from its index; the others are hidden, not
 * removed, so each keeps its state while another is shown; only the shown one is resumed, the others
 * are held at STARTED, so a tab's onResume runs each time it is shown.
 */
public final class FragmentSwitcher {

    private static final String TAG_PREFIX = "switcher_fragment_";

    private FragmentSwitcher() {
    }

    /**
     * Adds the fragments to the container and shows the one at position. After a recreation the
     * fragment manager already holds the restored fragments: they take the place of the new
     * instances in the list, so none is added twice.
     */
    public static void setupFragments(FragmentManager fm, List<Fragment> fragments, @IdRes int containerId,
                                      int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            String tag = TAG_PREFIX + i;
            Fragment restored = fm.findFragmentByTag(tag);
            Fragment fragment;
            if (restored != null) {
                fragments.set(i, restored);
                fragment = restored;
            } else {
                fragment = fragments.get(i);
                transaction.add(containerId, fragment, tag);
            }
            if (i == position) {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows the fragment at position and hides the others; an index out of range does nothing. */
    public static void selectFragment(int position, List<Fragment> fragments) {
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        Fragment selected = fragments.get(position);
        if (!selected.isAdded()) {
            return;
        }
        FragmentTransaction transaction = selected.getParentFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment == selected) {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
