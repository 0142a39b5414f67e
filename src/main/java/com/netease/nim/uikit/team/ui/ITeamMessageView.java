/*
 * Adds no methods to IBaseNimView, only a string constant naming closeTeamMessage.
 */
package com.netease.nim.uikit.team.ui;

import core.IBaseNimView;

public interface ITeamMessageView extends IBaseNimView {
  String METHOD_ON_CLOSE_TEAM_MESSAGE = "closeTeamMessage";
}
