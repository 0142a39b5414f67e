/*
 * Adds nothing to IBaseNimView; it only gives that type a name in this package.
 */
package app.view.contract;

import core.IBaseNimView;

public interface SimpleBaseView extends IBaseNimView {

}
