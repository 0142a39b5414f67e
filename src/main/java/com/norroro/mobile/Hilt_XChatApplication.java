package com.norroro.mobile;

import android.app.Application;

import components.ComponentInjectionHelper;
import components.GeneratedComponentHolder;
import managers.ComponentManager;
import managers.ComponentSupplier;
import modules.ApplicationContextModule;

/**
 * Base application that owns the app component and injects the concrete application before its
 * startup code runs.
 */
public abstract class Hilt_XChatApplication extends Application implements GeneratedComponentHolder {
   private boolean injected = false;
   /**
    * The supplier builds the component with this application as the context module.
    */
   private final ComponentManager componentManager = new ComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
         return AppComponent2.builder().applicationContextModule(new ApplicationContextModule(Hilt_XChatApplication.this)).build();
      }
   });

   public final ComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected void hiltInternalInject() {
      // The flag limits injection to once, even if this is called again.
      if (!this.injected) {
         this.injected = true;
         ((AppComponent)this.generatedComponent()).inject((XChatApplication)ComponentInjectionHelper.cast(this));
      }

   }

   @Override
   public void onCreate() {
      // Injecting before super.onCreate() means fields are already set when the rest of startup
      // runs.
      this.hiltInternalInject();
      super.onCreate();
   }
}
