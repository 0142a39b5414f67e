/*
 * Drives follow and fan lists, the home room list and room settings edits for FollowView. Each
 * method issues one repository request and reports back to the view only if it is still attached.
 * Most list loads treat a failure as an empty result by calling their own onSuccess with null
 * data. Inheriting from FileUploadPresenter makes the upload methods available on the same view.
 */
package com.norroro.mobile.contract.presenter;

import app.view.contract.FollowView;
import com.blankj.utilcode.util.StringUtils;
import com.norroro.mobile.view.microview.MicrophoneSeatsType;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.FansUser;
import com.pelnemex.xchat_core.bean.FollowedUser;
import com.pelnemex.xchat_core.bean.HomeRoom;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.FollowRepository;
import com.pelnemex.xchat_core.repository.RoomRepository;
import com.pelnemex.xchat_core.repository.RoomRepository2;

import java.util.List;

//Presenter handling Home feed, fan lists, and room setup updates.
public class HomePresenter extends FileUploadPresenter<FollowView> {

	/**
	 * Room and social requests go through RoomRepository2; the separate RoomRepository is used
	 * only for the play-type update.
	 */
	private final RoomRepository2 roomRepository = new RoomRepository2();
	protected RoomRepository userRepository;
	FollowRepository followRepository = new FollowRepository();

	public HomePresenter() {
		userRepository = new RoomRepository();
	}

	//取消粉丝关注
	public void cancelFanAttention(final FansUser user, final int position) {
		// The unfollow request is keyed by the fan's room id, so a fan without room info cannot be
		// handled and gets a generic failure toast instead.
		if (user == null || user.getUid() == null || user.getInRoom() == null) {
			if (getMvpView() != null) {
				getMvpView().dismissDialog();
				getMvpView().toast(R.string.s_operation_failed);
			}
			return;
		}
		// Passing false switches the attention status off. On success the view gets the same user
		// and position back so it can update that row.
		roomRepository.attentionStatusSwitch(false, user.getInRoom().getRoomId(), new NetCallback<Object>() {
			@Override
			public void onSuccess(String errorMessage, Object value) {
				if (getMvpView() != null) {
					getMvpView().dismissDialog();
					getMvpView().showFanUser(user, position);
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

	// 设置用户关注状态
	public void setFollowState(final FollowedUser user, final int position, final boolean followed) {
		// The request carries the user's uid and the followed flag; user and position are only passed
		// back to the view on success.
		if (user == null || user.getUid() == null) {
			if (getMvpView() != null) {
				getMvpView().dismissDialog();
				getMvpView().toast(R.string.s_operation_failed);
			}
			return;
		}
		// The uid is held as a string and must be decimal digits for Long.parseLong to accept it.
		followRepository.setUserLike(Long.parseLong(user.getUid()), followed, new NetCallback<Object>() {
			@Override
			public void onSuccess(String errorMessage, Object value) {
				if (getMvpView() != null) {
					getMvpView().dismissDialog();
					getMvpView().showFollowedUser(user, position);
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

	//加载粉丝
	public void loadFans(int page) {
		roomRepository.getFansList(page, false, new NetCallback<List<FansUser>>() {
			@Override
			public void onSuccess(String msg, List<FansUser> data) {
				// A failure reaches the else branch with null data, so showFans(null) tells the
				// view that nothing loaded.
				if (getMvpView() != null && data != null) {
					getMvpView().showFans(data);
				}else if (getMvpView() != null) {
					getMvpView().showFans(null);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				onSuccess(msg, null);
			}
		});
	}

	//加载关注列表
	public void loadFollowed(int page) {
		// As with loadFans, a failed load is delivered as showFollowedUsers(null) by routing
		// through onSuccess.
		roomRepository.getFollowedList(page, true, new NetCallback<List<FollowedUser>>() {
			@Override
			public void onSuccess(String msg, List<FollowedUser> data) {
				if (getMvpView() != null) {
					getMvpView().showFollowedUsers(data);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				onSuccess(msg, null);
			}
		});
	}
	//加载首页房间
	public void loadHomeRooms(String time) {
		// The time string is passed straight to searchRoom, and a failure yields
		// showHomeRooms(null).
		roomRepository.searchRoom(time, new NetCallback<List<HomeRoom>>() {
			@Override
			public void onSuccess(String msg, List<HomeRoom> data) {
				if (getMvpView() != null) {
					getMvpView().showHomeRooms(data);
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				onSuccess(msg, null);
			}
		});
	}

	/**
	 * 更新房间设置到服务器
	 * @param roomTitle    房间标题
	 * @param roomDesc     房间描述
	 * @param roomCover    房间封面
	 * @param roomNotice   房间公告
	 * @param roomMicStyle 麦位样式
	 * @param roomPrivate  私密房
	 * @param videoEffect  视频效果
	 * @param micSequence  序列模式
	 */
	public void updateRoomSetup(final String roomTitle, final String roomDesc, final String roomCover, final String roomNotice,
								final MicrophoneSeatsType roomMicStyle, int roomPrivate, long videoEffect, boolean micSequence) {
		// Reads the room the user is currently in from AvRoomDataManager, so this must only be
		// called while inside a room.
		final RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
		// Computed before the request, so the comparison uses the seat count from before the
		// update. Example: the room has 8 mics and the chosen style has 9 seats, so needModify is
		// true.
		final boolean needModify = roomMicStyle.getSeatCount() != roomInfo.getMicNum();
		roomRepository.updateRoomInfo(roomCover, roomTitle, roomNotice, roomDesc, roomMicStyle.getSeatCount(), roomPrivate,
				videoEffect, micSequence, new NetCallback<Object>() {
					@Override
					public void onSuccess(String msg, Object data) {
						if (needModify) {
							// After a seat-count change, an IM message naming the new seat style
							// is sent to the room so others in it are told of the switch.
							ImManager.getInstance().sendMessage(roomInfo.getRoomId(),
									StringUtils.getString(R.string.s_1330_switched_to,
											StringUtils.getString(roomMicStyle.getStringResID())),
									false,
									null);
						}
						if (getMvpView() != null) {
							getMvpView().toast(getString(R.string.s_operate_successfully));
							// Both room updates end the same way on success: the same toast, then
							// showFollowState(true).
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


	//更新房间头信息头像
	public void updateRoomFlag(String info, boolean flag) {
		// The flag is passed through to updateRoomAvatar unchanged.
		roomRepository.updateRoomAvatar(info, flag, new NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
				if (getMvpView() != null) {
					getMvpView().toast(getString(R.string.s_operate_successfully));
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

	//更新房间播放信息
	public void updateRoomStatus(String roomId, int roomPlayType) {
		userRepository.updateRoomPlayInfo(roomId, roomPlayType, new NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
				// Success routes into onFailure, whose body is empty, so the outcome of the
				// play-type update is not shown anywhere.
				onFailure(200, msg);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
	}

}
