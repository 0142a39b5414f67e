package com.norroro.mobile;

import dagger.hilt.android.components.ActivityRetainedComponent;

import managers.ActivityComponentManager;

/**
 * Builds the activity-retained component (AppBaseDelegate) for one activity. serviceModule must be
 * set before build().
 */
public interface ServiceComponentBuilder {
   ServiceComponentBuilder serviceModule(ActivityComponentManager serviceModule);

   ActivityRetainedComponent build();
}
