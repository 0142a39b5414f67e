/*
 * Callback marker interface for music events; it declares no methods.
 */
package app.music;

import core.IBaseNimView;

public interface MusicCallback extends IBaseNimView {
}
