package com.norroro.mobile;

/**
 * Builds the Mavericks view-model lookup. The app component hands one out from
 * viewModelComponentBuilder(); each build() gives a lookup with its own providers.
 */
public interface ViewModelLookupBuilder {
   ViewModelLookup build();
}
