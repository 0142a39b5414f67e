package app.music;

import app.base.IBaseNimView;

/**
 * Client interface for music player events; it declares no methods.
 */
public interface MusicCallback extends IBaseNimView {
}
