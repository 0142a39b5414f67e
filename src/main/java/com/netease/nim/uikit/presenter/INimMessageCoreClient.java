/*
 * Holds onNotifyJoinGroupList as a method-name string, the form ServiceLocator.notifyClients
 * takes.
 */
package com.netease.nim.uikit.presenter;

import core.IBaseNimView;

public interface INimMessageCoreClient extends IBaseNimView {
    String METHOD_ON_NOTIFY_JOIN_GROUP_LIST = "onNotifyJoinGroupList";
}
