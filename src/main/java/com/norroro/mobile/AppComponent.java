package com.norroro.mobile;

/**
 * Injection entry point that Hilt_XChatApplication casts its generated component to.
 */
public interface AppComponent {
   void inject(XChatApplication xChatApplication);
}
