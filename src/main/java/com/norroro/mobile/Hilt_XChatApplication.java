/*
 * Base application that builds the Hilt application component on demand and injects the
 * XChatApplication subclass through it once, at the start of onCreate.
 */
package com.norroro.mobile;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_XChatApplication extends Application implements GeneratedComponentManagerHolder {
   private boolean injected = false;
   /**
    * The supplier builds the component with this application as its context module when the
    * component is first requested.
    */
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
         return AppComponent2.builder().applicationContextModule(new ApplicationContextModule(Hilt_XChatApplication.this)).build();
      }
   });

   public final ApplicationComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected void hiltInternalInject() {
      // The injected flag turns repeat calls into no-ops, so the application is injected at most
      // once.
      if (!this.injected) {
         this.injected = true;
         ((AppComponent)this.generatedComponent()).inject((XChatApplication)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate() {
      // Injection runs before Application.onCreate, so a subclass that calls super.onCreate()
      // first has its injected fields set for the rest of its onCreate.
      this.hiltInternalInject();
      super.onCreate();
   }
}
