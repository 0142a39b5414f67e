/*
 * Marker interface that adds no members to what IBaseNimView declares.
 */
package app.sysmsg;

import core.IBaseNimView;

public interface SysMsgCore extends IBaseNimView {
}
