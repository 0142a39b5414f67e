package com.netease.nim.uikit.session.module;

import core.IBaseNimView;

public interface IShareFansCoreClient extends IBaseNimView {
  /**
   * Each constant matches its method name because callers pass the name as a string to
   * ServiceLocator.notifyClients.
   */
  String onShareFansJoin = "onShareFansJoin";
  String onShareActivity = "onShareActivity";

  void onShareFansJoin(long uid, int roomType);

  void onShareActivity(String activityUrl);
}
