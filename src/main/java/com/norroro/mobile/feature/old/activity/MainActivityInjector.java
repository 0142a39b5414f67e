/*
 * Injector contract that receives the activity whose fields get populated.
 */
package com.norroro.mobile.feature.old.activity;

public interface MainActivityInjector {

    void inject(MainActivity mainActivity);
}
