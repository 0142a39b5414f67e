package com.norroro.mobile;

/**
 * The part of the app component that viewmodelfactory.ClassBasedViewModelFactory reads: the
 * builder of the Mavericks view-model lookup.
 */
public interface ViewModelLookupOwner {
   ViewModelLookupBuilder viewModelComponentBuilder();
}
