/*
 * Six presenter lifecycle stages, declared in order from CREATE to DESTROY.
 */
package com.pelnemex.erban.libcommon.base.old;

public enum PresenterEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
