package com.norroro.mobile;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Injection entry point that Hilt_XChatApplication casts its generated component to.
 */
public abstract class AppComponent implements GeneratedComponent, ViewModelLookupOwner {
   public abstract void inject(XChatApplication xChatApplication);

   public abstract Set<Boolean> emptyBooleanSet();

   public abstract ViewModelLookupBuilder viewModelComponentBuilder();

   public abstract ServiceComponentBuilder serviceComponentBuilder();
}
