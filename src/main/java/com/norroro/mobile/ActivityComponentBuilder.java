package com.norroro.mobile;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Builds the activity component (AppBaseComponent) for one activity. activity must be set before
 * build().
 */
public interface ActivityComponentBuilder {
   ActivityComponentBuilder activity(Activity activity);

   ActivityComponent build();
}
