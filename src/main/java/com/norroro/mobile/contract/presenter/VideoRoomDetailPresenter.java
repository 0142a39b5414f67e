/*
 * Drives a room-detail screen's turntable game and host-follow actions on top of
 * BaseRoomDetailPresenter, reusing its miscRepository, roomApi, room and user info, and chat
 * sending. Most turntable calls follow one pattern: when the request finishes they dismiss the
 * progress dialog, send failures to showError or a toast, and send a success with data to a
 * specific show method. The follow actions update the room flag, the cached room-owner info in
 * AvRoomDataManager, UserInfoService and the RoomService status relay before they tell the view.
 * The abnormal-user flow fetches member ids and then hands them to removeAbnormalUsers.
 */
package com.norroro.mobile.contract.presenter;

import com.norroro.mobile.data.service.RoomService;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.TurntableCreateInfo;
import com.pelnemex.xchat_core.bean.TurntableDetails;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.attachment.RoomTipAttachment;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.FollowRepository;

import java.util.List;

import app.api.ApiCallbacks;
import app.config.UserInfoService;
import app.view.contract.TurntableView;

import core.ServiceLocator;

public class VideoRoomDetailPresenter<T extends TurntableView> extends BaseRoomDetailPresenter<T> {
    /**
     * Created with the presenter and used only by the two follow methods.
     */
    private FollowRepository followRepository = new FollowRepository();


    /**
     * turntableId, url and isDebug go straight to the repository; the view hears the outcome
     * through showTurntableUpdate, a toast or showError.
     */
    public void loadTurntableDetails(String turntableId,String url ,boolean isDebug) {
        miscRepository.submitRoomBet(turntableId,url,isDebug, new ApiCallbacks.Callback<ServiceResult<TurntableDetails>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // A thrown exception has no server code, so -1 is passed along with the
                    // exception message.
                    getMvpView().showError(-1,e.getMessage());
                }
            }

            @Override
            public void onResult(ServiceResult<TurntableDetails> res) {
                // A success that carries no data is shown as a toast of the server message instead
                // of an update.
                if (res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        TurntableDetails data = res.getData();
                        if (data == null) {
                            getMvpView().toast(res.getMessage());
                        } else {
                            getMvpView().showTurntableUpdate(res.getData());
                        }
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        getMvpView().toast(res.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 关注房主
     */
    public void followHost(long uid) {
        followRepository.likeUser(uid, new NetCallback<Object>() {
            @Override
            public void onSuccess(String msg, Object data) {
                // 设置当前房间为已关注
                setRoomFlag(true);
                // setRoomFlag runs before this check, so the room's followed flag changes even
                // when the view has already detached.
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_follow_the_host_successfully);
                    // 需要更新用户关注状态，主要是指UserInfoService
                    UserInfo roomOwnerUserInfo = AvRoomDataManager.getInstance().getRoomOwnerUserInfo();
                    // The shared room-owner object is changed in place, and then UserInfoService
                    // is asked to request that owner's info again, with null as the second
                    // argument.
                    roomOwnerUserInfo.setAttention(true);
                    roomOwnerUserInfo.setIsLike(1);
                    ServiceLocator.getCore(UserInfoService.class).requestUserInfo(roomOwnerUserInfo.getUid(), null);

                    // Pushes the default type onto the shared RoomService status relay before the
                    // view is told the follow state.
                    RoomService.Companion.getShared().getStatusRelay().accept(RoomService.Companion.getDefaultType());
                    getMvpView().showFollowState(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }
        });
    }


    /**
     * 关注房主或是取消关注
     */
    public void setFollowHost(long uid, boolean isFollow) {
        // As in followHost, the room flag is set to isFollow before the view check, so it changes
        // even after the view has detached.
        followRepository.setUserLike(uid, isFollow, new NetCallback<Object>() {
            @Override
            public void onSuccess(String msg, Object data) {
                // 设置当前房间的关注状态
                setRoomFlag(isFollow);
                if (getMvpView() != null) {
                    // 需要更新用户关注状态，主要是指UserInfoService
                    UserInfo roomOwnerUserInfo = AvRoomDataManager.getInstance().getRoomOwnerUserInfo();
                    roomOwnerUserInfo.setAttention(isFollow);
                    ServiceLocator.getCore(UserInfoService.class).requestUserInfo(roomOwnerUserInfo.getUid(), null);

                    // A follow pushes the default type and sets isLike to 1; an unfollow pushes
                    // the alt type and sets isLike to 2. Toasts here go through ToastUtils2, not
                    // the view.
                    if (isFollow) {//关注
                        RoomService.Companion.getShared().getStatusRelay().accept(RoomService.Companion.getDefaultType());
                        roomOwnerUserInfo.setIsLike(1);
                        ToastUtils2.showToast(R.string.s_follow_the_host_successfully);
                    } else {//取关
                        RoomService.Companion.getShared().getStatusRelay().accept(RoomService.Companion.getAltType());
                        roomOwnerUserInfo.setIsLike(2);
                        ToastUtils2.showToast(R.string.s_unfollow_successfully);
                    }

                    getMvpView().showFollowState(isFollow);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }
        });
    }

    /**
     * 开始转盘
     */
    public void startTurntable() {
        miscRepository.loadRoomSetting(new ApiCallbacks.Callback<ServiceResult<TurntableDetails>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().showError(-1,e.getMessage());
                }
            }

            @Override
            public void onResult(ServiceResult<TurntableDetails> res) {
                // Only success or failure matters here; the returned data is never read, and the
                // view is only told through showSpinStart.
                if (res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        getMvpView().showSpinStart();
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        getMvpView().showError(res.getCode(),res.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 刷新转盘
     */
    public void refreshTurntable() {
        miscRepository.loadRoomRank(new ApiCallbacks.Callback<ServiceResult<TurntableDetails>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().showError(-1,e.getMessage());
                }
            }

            @Override
            public void onResult(ServiceResult<TurntableDetails> res) {
                // Unlike loadTurntable, a success without data is reported through showError with
                // -1, not through a toast.
                if (res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        TurntableDetails data = res.getData();
                        if (data == null) {
                            getMvpView().showError(-1,res.getMessage());
                        } else {
                            getMvpView().showTurntableDetails(data);
                        }
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        getMvpView().showError(res.getCode(),res.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 创建转盘
     */
    public void createTurntable() {
        // Both outcomes dismiss the dialog before they report anything.
        miscRepository.loadTurntable(new NetCallback<TurntableCreateInfo>() {
            @Override
            public void onSuccess(String msg, TurntableCreateInfo data) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    if (data == null) {//当前房间已经存在一个进行中的转盘
                        getMvpView().toast(R.string.turntable_game_in);
                    } else {
                        getMvpView().showTurntableCreated(data);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }

        });
    }

    /**
     * 获取转盘详情
     */
    public void loadTurntable() {
        miscRepository.reportRoomState(new ApiCallbacks.Callback<ServiceResult<TurntableDetails>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().showError(-1,e.getMessage());
                }
            }

            @Override
            public void onResult(ServiceResult<TurntableDetails> res) {
                if (res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        TurntableDetails data = res.getData();
                        if (data == null) {
                            getMvpView().toast(res.getMessage());
                        } else {
                            getMvpView().showTurntableDetails(data);
                        }
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().dismissDialog();
                        getMvpView().toast(res.getMessage());
                    }
                }

            }
        });
    }


    /**
     * 查询异常用户
     */
    public void clearAbnormalUsers() {
        // Without room info nothing is requested and the dialog is not dismissed, so a caller that
        // opened one must handle this case.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo == null)
            return;
        roomApi.getRoomMemberUids(roomInfo, new NetCallback<List<String>>() {
            @Override
            public void onSuccess(String msg, List<String> data) {
                // The dialog is dismissed before the list is checked, and both toasts take their
                // text from getString.
                if (getMvpView() != null)
                    getMvpView().dismissDialog();
                if (data.isEmpty()) {//没有该类型的用户
                    if (getMvpView() != null)
                        getMvpView().toast(getString(R.string.no_abnormal_users));
                } else {
                    if (getMvpView() != null)
                        getMvpView().toast(getString(R.string.abnormal_users_cleared));
                    // The removal is requested after the cleared toast has already been shown, and
                    // its outcome never reaches the view.
                    removeAbnormalUsers(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    public void removeAbnormalUsers(List<String> accounts) {
        // Both callbacks are empty, so neither success nor failure of the removal is reported
        // anywhere.
        roomApi.addAccountsToList(accounts, new NetCallback<Object>() {
            @Override
            public void onSuccess(String msg, Object data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * 发送房间提示消息
     */
    public void sendRoomTipMessage() {
        // Room info and the user's own info must both exist; otherwise nothing is sent.
        if (getRoomInfo() == null || getMyInfo() == null) {
            return;
        }
        RoomInfo roomInfo = getRoomInfo();
        UserInfo selfInfo = getMyInfo();
        // Both constructor values are fixed and passed as given, and the tip names the current
        // user as both actor and target.
        RoomTipAttachment roomTipAttachment = new RoomTipAttachment(2, 22);
        roomTipAttachment.setUid(selfInfo.getUid());
        roomTipAttachment.setNick(selfInfo.getNick());
        roomTipAttachment.setTargetUid(selfInfo.getUid());
        roomTipAttachment.setTargetNick(selfInfo.getNick());
        ChatRoomMessage customMessage = new ChatRoomMessage();
        customMessage.setRoom_id(String.valueOf(roomInfo.getRoomId()));
        customMessage.setAttachment(roomTipAttachment);

        // The sender member is filled from the user's own profile, so the room message carries the
        // nick, avatar, levels, wear list and VIP id.
        ChatRoomMember member = new ChatRoomMember();
        member.setVipId(selfInfo.getVipId());
        member.setNick(selfInfo.getNick());
        member.setAccount(String.valueOf(selfInfo.getUid()));
        member.setAvatar(selfInfo.getAvatar());
        member.setExperLevel(selfInfo.getExperLevel());
        member.setCharmLevel(selfInfo.getCharmLevel());
        member.setWearList(selfInfo.getWearList());
        member.setUid(selfInfo.getUid());
        customMessage.setImChatRoomMember(member);
        // Delivery is left to the inherited sendRoomChatMessage.
        sendRoomChatMessage(customMessage);
    }

    /**
     * 查询游戏状态
     */
    public void refreshTurntableStatus() {
        // Errors are ignored completely, and unlike the other turntable calls this one never
        // dismisses the dialog on any path.
        miscRepository.loadRoomStatus(new ApiCallbacks.Callback<ServiceResult<TurntableDetails>>() {

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onResult(ServiceResult<TurntableDetails> res) {
                // Success only triggers showSpinResult; the returned details are not read.
                if (res.isSuccess()) {
                    if (getMvpView() != null) {
                        getMvpView().showSpinResult();
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().showError(res.getCode(),res.getMessage());
                    }
                }

            }
        });
    }
}
