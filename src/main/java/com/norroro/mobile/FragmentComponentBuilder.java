package com.norroro.mobile;

import androidx.fragment.app.Fragment;

/**
 * Builds the fragment component for one fragment. fragment must be set before build().
 */
public interface FragmentComponentBuilder {
   FragmentComponentBuilder fragment(Fragment fragment);

   dagger.hilt.android.components.FragmentComponent build();
}
