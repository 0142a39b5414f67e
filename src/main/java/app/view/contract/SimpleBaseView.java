package app.view.contract;

import app.view.base.IBaseNimView;

/**
 * Adds no methods; it exposes IBaseNimView under this contract's name.
 */
public interface SimpleBaseView extends IBaseNimView {

}
