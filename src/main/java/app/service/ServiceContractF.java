/*
 * Marker contract that inherits IBaseNimView and adds no members.
 */
package app.service;

import core.IBaseNimView;

public interface ServiceContractF extends IBaseNimView {
}
