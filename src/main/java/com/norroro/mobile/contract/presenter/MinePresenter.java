/*
 * Backs a profile screen: it starts repository and NIM SDK requests and sends the results to the
 * attached ProfileView. Each async method passes an anonymous callback that checks getMvpView()
 * for null before touching the view, because the view may detach while a request is in flight.
 * Many loaders send null to the same view callback on failure as on success, so the view tells the
 * two apart by null. The label helpers run synchronously and turn a user's stored labels into
 * indexes within a label list the caller supplies. Blacklist methods call the NIM FriendService
 * directly.
 */
package com.norroro.mobile.contract.presenter;

import com.donkingliang.labels.LabelsView;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.utils.LabelsUtils;
import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.attachment.NimGiftAttachment;
import com.pelnemex.xchat_core.bean.DressUpBean;
import com.pelnemex.xchat_core.bean.FriendStateInfo;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.bean.GiftWallInfo;
import com.pelnemex.xchat_core.bean.Guardian;
import com.pelnemex.xchat_core.bean.GuildInfo;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.bean.MissionInfo;
import com.pelnemex.xchat_core.bean.RecommendInfo;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.UserLabelInfo;
import com.pelnemex.xchat_core.bean.WalletInfo;
import com.pelnemex.xchat_core.components.nim.NimViewBase;
import com.pelnemex.xchat_core.components.nim.NimMessageService;
import com.pelnemex.xchat_core.repository.FileUploadRepository;
import com.pelnemex.xchat_core.repository.RoomRepository2;
import com.pelnemex.xchat_core.repository.PagedRepository;
import com.pelnemex.xchat_core.repository.UserRepository;

import app.api.ApiCallbacks;
import app.config.UserInfoService;
import core.ServiceLocator;
import callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends FileUploadPresenter<ProfileView> {
	/**
	 * Written only by loadCurrentUser from the repository's current user; stays null until that
	 * method runs.
	 */
	private UserInfo currentUser;
	/**
	 * Despite its name this is a FileUploadRepository, and in this class only exitAccount uses it.
	 */
	private final FileUploadRepository userRepository = new FileUploadRepository();
	/**
	 * Serves most of the network requests in this class.
	 */
	private UserRepository mineRepository = new UserRepository();

	/**
	 * 请求成功后关闭弹窗并结束页面
	 */
	private void exitAccount() {
		// Passes -1 as the last argument; the dialog is dismissed and the page finished only when
		// this call succeeds and a view is still attached.
		userRepository.startLogUpload(new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean data) {
                if (getMvpView() != null) {
					getMvpView().dismissDialog();
                    getMvpView().finish();
                }
			}
		}, -1);
	}

	/**
	 * On failure onGiftWallLoaded receives null, so a load error and a missing list reach the view
	 * through one callback.
	 */
	public void getGiftWall(long targetUid, int giftType) {
		mineRepository.getGiftWallList(targetUid, giftType, new ResultCallback<List<GiftWallInfo>>() {
			@Override
			public void onSuccess(List<GiftWallInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().onGiftWallLoaded(data);
                }
			}

			@Override
			public void onFail(int errno, String error) {
                if (getMvpView() != null) {
                    getMvpView().onGiftWallLoaded(null);
                }
			}
		});
	}

	public void getGuardians(int page, long targetUid) {
		mineRepository.getGuardianList(page, targetUid, new ResultCallback<List<Guardian>>() {
			@Override
			public void onSuccess(List<Guardian> data) {
                if (getMvpView() != null) {
                    getMvpView().onGuardiansLoaded(data);
                }
			}

			@Override
			public void onFail(int code, String msg) {
				// Routes the failure through onSuccess with null, which reuses its null-view
				// check.
				onSuccess(null);
			}
		});
	}

	/**
	 * Failure sends null to onLivePrepareLoaded, the same callback used on success.
	 */
	public void getLivePrepareList() {
		mineRepository.getLivePrepareList(new com.pelnemex.xchat_core.net.callback.NetCallback<List<LivePrepareInfo>>() {
			@Override
			public void onSuccess(String msg, List<LivePrepareInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().onLivePrepareLoaded(data);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onLivePrepareLoaded(null);
                }
			}
		});
	}

	/**
	 * Requests the given page with 20 as the second argument, then adds marker items before
	 * handing the list to the view.
	 */
	public void getRecommendList(int page) {
		new PagedRepository().getPagedList(page, 20, new com.pelnemex.xchat_core.net.callback.NetCallback<List<RecommendInfo>>() {
			@Override
			public void onSuccess(String msg, List<RecommendInfo> data) {
                if (getMvpView() != null) {
                    // 列表末尾追加类型 1 的项，列表为空时先加入类型 2 的项
                    RecommendInfo footer = new RecommendInfo(1);
                    if (CollectionUtils.isNotEmpty(data)) {
                        data.add(footer);
                    } else {
                        data = new ArrayList<>();
                        RecommendInfo header = new RecommendInfo(2);
                        data.add(header);
                        data.add(footer);
                    }
                    getMvpView().onRecommendsLoaded(data);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
				// A failure is treated as an empty page, so the view still gets the two-marker
				// list instead of null.
				onSuccess(msg, null);
			}
		});
	}

	/**
	 * Turns the selected positions into label text in selection order; for example labels [a,b,c]
	 * with selection [2,0] give [c,a]. Returns null, not an empty list, when either list is empty.
	 */
	public List<String> getSelectedLabels(LabelsView labelsView) {
		List<String> labels = labelsView.getLabels();
		List<Integer> indexList = labelsView.getSelectLabels();
		if (CollectionUtils.isNotEmpty(labels) && CollectionUtils.isNotEmpty(indexList)) {
			List<String> result = new ArrayList<>();
			for (Integer index : indexList) {
				result.add(labels.get(index));
			}
			return result;
		}
		return null;
	}

	/**
	 * Parses the charm string with LabelsUtils.getUserLabels and looks up each entry in labels.
	 * Unmatched entries keep index -1, unlike the feature and interest variants; for example
	 * labels [x,y] and charm labels [y,z] give [1,-1].
	 */
	public ArrayList<Integer> getCharmLabelIndexes(UserInfo userInfo, List<String> labels) {
		if (userInfo != null && StringUtils.isNotEmpty(userInfo.getCharm())) {
			List<String> list = LabelsUtils.getUserLabels(userInfo.getCharm());
			if (CollectionUtils.isNotEmpty(list)) {
				ArrayList<Integer> indexes = new ArrayList<>();
				for (String label : list) {
					int index = labels.indexOf(label);
					indexes.add(index);
				}
				return indexes;
			}
		}
		return null;
	}

	/**
	 * The status value goes straight to loadListPage; on failure onMissionsLoaded receives null.
	 */
	public void getMissions(int status) {
		mineRepository.loadListPage(status, new com.pelnemex.xchat_core.net.callback.NetCallback<List<MissionInfo>>() {
			@Override
			public void onSuccess(String msg, List<MissionInfo> data) {
                if (getMvpView() != null) {
                    getMvpView().onMissionsLoaded(data);
                }
			}

			@Override
			public void onFailure(int code, String msg) {
				onSuccess(msg, null);
			}
		});
	}



	/**
	 * Only the failure path reaches the view, as a toast of the server message.
	 */
	public void refreshUserInfo() {
		mineRepository.fetchDefaultList(new com.pelnemex.xchat_core.net.callback.NetCallback<UserInfo>() {
			@Override
			public void onSuccess(String msg, UserInfo data) {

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
	 * Requires a non-empty signature before LabelsUtils.getUserLabel parses the user's labels.
	 * Returns null when the signature is empty, parsing yields null or the feature list is empty;
	 * returns an empty list when no feature matches.
	 */
	public ArrayList<Integer> getFeatureLabelIndexes(UserInfo userInfo, List<String> labels) {
		if (userInfo != null && StringUtils.isNotEmpty(userInfo.getSignature())) {
			UserLabelInfo userLabelInfo = LabelsUtils.getUserLabel(userInfo);
			if (userLabelInfo == null) {
				return null;
			} else {
				List<String> list = userLabelInfo.getUserFeatures();
				if (CollectionUtils.isNotEmpty(list)) {
					ArrayList<Integer> indexes = new ArrayList<>();
					for (String label : list) {
						int index = labels.indexOf(label);
						// Drops features absent from labels; for example labels [a,b,c] and
						// features [c,z] give [2].
						if (index != -1) {
							indexes.add(index);
						}
					}
					return indexes;
				}
			}
		}
		return null;
	}

	/**
	 * The false flag tells the shared onDressUpLoaded callback that this result came from
	 * getDressUpList.
	 */
	public void loadBagDressUps(long targetUid) {
		mineRepository.getDressUpList(targetUid, new ResultCallback<List<DressUpBean>>() {
			@Override
			public void onSuccess(List<DressUpBean> data) {
                if (getMvpView() != null) {
				getMvpView().onDressUpLoaded(false, data);
			}
			}

			@Override
			public void onFail(int errno, String error) {
                if (getMvpView() != null) {
                    getMvpView().onDressUpLoaded(false, null);
                }
			}
		});
	}

	/**
	 * The true flag marks the result of getOwnedDressUpList, so one view callback can route both
	 * lists.
	 */
	public void loadShopDressUps(long targetUid) {
		mineRepository.getOwnedDressUpList(targetUid, new ResultCallback<List<DressUpBean>>() {
			@Override
			public void onSuccess(List<DressUpBean> data) {
                if (getMvpView() != null) {
				getMvpView().onDressUpLoaded(true, data);
			}
			}

			@Override
			public void onFail(int errno, String error) {
                if (getMvpView() != null) {
                    getMvpView().onDressUpLoaded(true, null);
                }
			}
		});
	}

	/**
	 * Same flow as getFeatureLabelIndexes, but it reads getUserInterest and likewise skips
	 * interests that are not in labels.
	 */
	public ArrayList<Integer> getInterestLabelIndexes(UserInfo userInfo, List<String> labels) {
		if (userInfo != null && StringUtils.isNotEmpty(userInfo.getSignature())) {
			UserLabelInfo userLabelInfo = LabelsUtils.getUserLabel(userInfo);
			if (userLabelInfo == null) {
				return null;
			} else {
				List<String> list = userLabelInfo.getUserInterest();
				if (CollectionUtils.isNotEmpty(list)) {
					ArrayList<Integer> indexes = new ArrayList<>();
					for (String label : list) {
						int index = labels.indexOf(label);
						if (index != -1) {
							indexes.add(index);
						}
					}
					return indexes;
				}
			}
		}
		return null;
	}

	/**
	 * Synchronous: it takes the repository's current user and makes no network request.
	 */
	public void loadCurrentUser() {
		currentUser = mineRepository.getCurrentUserInfo();
	}

	/**
	 * Calls getSelfStatus. Success hides the loading state, and failure passes the server message
	 * to onAddressSaved.
	 */
	public void deleteAccount() {
		mineRepository.getSelfStatus(new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().onLoadingDismissed();
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onAddressSaved(msg);
                }
			}
		});
	}

	/**
	 * Synchronous lookup in the NIM FriendService blacklist for the given account string.
	 */
	public boolean isInBlackList2(String account) {
		return NIMClient.getService(FriendService.class).isInBlackList(account);
	}

	/**
	 * Unlike most loaders here, this one receives a ServiceResult envelope. An exception shows its
	 * message, a successful envelope with data reaches onWalletInfoLoaded, and an unsuccessful
	 * envelope shows its message. A successful envelope without data, or a null result, produces
	 * no view call.
	 */
	public void loadWallet() {
		mineRepository.fetchFreshData(new ApiCallbacks.Callback<ServiceResult<WalletInfo>>() {
			@Override
			public void onError(Exception error) {
				if (MinePresenter.this.getMvpView() != null && error != null) {
					MinePresenter.this.getMvpView().onMessage(error.getMessage());
				}
			}

			@Override
			public void onResult(ServiceResult<WalletInfo> data) {
				if (data != null && data.isSuccess()) {
					if (MinePresenter.this.getMvpView() != null && data.getData() != null) {
						MinePresenter.this.getMvpView().onWalletInfoLoaded(data.getData());
					}
				} else {
					if (MinePresenter.this.getMvpView() != null && data != null) {
						MinePresenter.this.getMvpView().onMessage(data.getMessage());
					}
				}
			}
		});
	}

	/**
	 * The errno argument is not used by the request itself; it goes back unchanged with the
	 * account to onActionResult so the caller can match the result. Failure and exception produce
	 * no view call.
	 */
	public void removeFromBlackList2(final String account, final int errno) {
		NIMClient.getService(FriendService.class)
				.removeFromBlackList(account)
				.setCallback(new RequestCallback<Void>() {
					@Override
					public void onSuccess(Void param) {
						if (MinePresenter.this.getMvpView() != null) {
							MinePresenter.this.getMvpView().toast(R.string.s_removed_from_blacklist);
							MinePresenter.this.getMvpView().onActionResult(account, errno);
						}
					}

					@Override
					public void onFailed(int code) {

					}

					@Override
					public void onException(Throwable exception) {

					}
				});
	}

	public void loadUserInfo(long uid) {
		// A uid of zero or less returns at once, so no request is made and the view is not
		// notified.
		if (uid <= 0) {
			return;
		}
		mineRepository.fetchUserInfo(uid, new ResultCallback<UserInfo>() {
			@Override
			public void onSuccess(UserInfo data) {
                if (getMvpView() != null) {
                    getMvpView().onUserInfoLoaded(data);
                }
			}
		});
	}

	/**
	 * Forwards openFlag to fetchPopup; success shows a fixed message and failure toasts the server
	 * message.
	 */
	public void setDndMode(int openFlag) {
		mineRepository.fetchPopup(openFlag, new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_changed_dnd_settings_successfully);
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
	 * After the server accepts the gift, a NIM custom message carrying the sender's profile is
	 * sent to targetUid in a peer-to-peer session. The message is sent even when no view is
	 * attached, because only the final refresh is guarded.
	 */
	public void sendGift(final int giftId, final long targetUid) {
		mineRepository.sendGift(giftId, targetUid, new com.pelnemex.xchat_core.net.callback.NetCallback<GiftReceiveInfo>() {
			@Override
			public void onSuccess(String msg, GiftReceiveInfo data) {
				UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
				// The sender uid is set as a string on the attachment, while GiftReceiveInfo
				// carries it as a number.
				NimGiftAttachment customAttachment = new NimGiftAttachment(3, 31);
				customAttachment.setUid(String.valueOf(userInfo.getUid()));
				GiftReceiveInfo giftInfo = new GiftReceiveInfo();
				giftInfo.setNick(userInfo.getNick());
				giftInfo.setTargetUid(targetUid);
				giftInfo.setAvatar(userInfo.getAvatar());
				giftInfo.setGiftId(giftId);
				giftInfo.setUid(userInfo.getUid());
				giftInfo.setGiftNum(1);//giftNum
				customAttachment.setGiftReceiveInfo(giftInfo);
				CustomMessageConfig config = new CustomMessageConfig();
				// Push is turned off for this message in the message config.
				config.enablePush = false;
				// The session id is targetUid as a string, and the text content is empty because
				// the data travels in the attachment.
				IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(targetUid), SessionTypeEnum.P2P, "", customAttachment, config);
				//发自定义消息
				NIMClient.getService(MsgService.class).sendMessage(message, false);
                if (getMvpView() != null) {
                    getMvpView().onRefreshFinished();
                }
			}

			@Override
			public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    // Error code 2103 opens the charge dialog; any other code shows the server
                    // message as a toast.
                    if (code == 2103) {
                        ((ProfileView) getMvpView()).showChargeDialog();
                    } else {
                        getMvpView().toast(msg);
                    }
                }
			}
		});
	}

	/**
	 * Calls thumbSupSave with 1 and the uid. On success it first calls sendGreeting with the uid
	 * as a string, which runs even if the view has detached, and then notifies the view.
	 */
	public void thumbUp(long uid) {
		mineRepository.thumbSupSave(1, uid, new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
				sendGreeting(String.valueOf(uid));
                if (getMvpView() != null) {
                    getMvpView().onNoMoreData();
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
	 * On success the view receives the user returned by the server, not the object that was
	 * submitted.
	 */
	public void saveUserInfo(final UserInfo userInfo) {
		mineRepository.updateUserProfile(userInfo, new ResultCallback<UserInfo>() {
			@Override
			public void onSuccess(UserInfo newUser) {
                if (getMvpView() != null) {
                    getMvpView().onProfileUpdated(newUser);
                }
			}

			@Override
			public void onFail(int error, String message) {
                if (getMvpView() != null) {
                    ((ProfileView) getMvpView()).onProfileUpdated(null);
					// Runs only when a view is attached. It passes the submitted object that
					// failed to save to UserInfoService.updateUserInfo2, after telling the view
					// with null.
					ServiceLocator.getCore(UserInfoService.class).updateUserInfo2(userInfo);
					// The toast joins the localized save-failed text and the server message
					// directly, with no separator.
					getMvpView().toast(getString(R.string.s_save_failed) + message);
                }
			}
		});
	}

	/**
	 * Only success is reported to the view.
	 */
	public void saveSettings(boolean canBeFound, boolean canBuyMe) {
		mineRepository.updatePrivacySettings(canBeFound, canBuyMe, new ResultCallback<Object>() {
			@Override
			public void onSuccess(Object o) {
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_1620_saved_successfully);
                }
			}
		});
	}

	/**
	 * Creates a new FileUploadRepository for each call instead of using the field. Success calls
	 * onEmptyData and failure calls onDataLoaded, each after a toast.
	 */
	public void uploadVideo(File file) {
		new FileUploadRepository().uploadFile(file, new ResultCallback<String>() {
			@Override
			public void onSuccess(String path) {
                if (getMvpView() != null) {
                    getMvpView().toast(R.string.s_successfully_uploaded_the_video);
                    getMvpView().onEmptyData();
                }
			}

			@Override
			public void onFail(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                    getMvpView().onDataLoaded();
                }
			}
		});
	}

	public void removeVideo(long uid) {
		// Calls reportUser with the uid as a string; there is no callback, so the view gets no
		// feedback.
		mineRepository.reportUser(String.valueOf(uid));
	}

	/**
	 * Returns an empty string when no self user is available, so callers never get a null from
	 * that case.
	 */
	public String getUserAvatar() {
		UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
		if (userInfo == null) {
			return "";
		}
		return userInfo.getAvatar();
	}

	/**
	 * Fetches the guild info for targetUid, then sends the invite before dismissing the dialog.
	 * Both paths dismiss the dialog and show the server message.
	 */
	public void inviteAnchor(long targetUid) {
		mineRepository.getGuildInfo(targetUid, new com.pelnemex.xchat_core.net.callback.NetCallback<GuildInfo>() {
			@Override
			public void onSuccess(String msg, GuildInfo data) {
				sendInviteAnchorMessage(targetUid, data);
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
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
	 * With a null GuildInfo it logs and sends nothing. When NimMessageService reports enabled, the
	 * invite goes as an "onInviteJoinGuild" notification to NimViewBase clients; otherwise a NIM
	 * message is built with the caller's avatar and sent.
	 */
	private void sendInviteAnchorMessage(long targetUid, GuildInfo guildInfo) {
		if (guildInfo == null) {
			LogUtil.d("sendInviteAnchorMessage", "GuildInfo == null");
			return;
		}
		if (ServiceLocator.getCore(NimMessageService.class).isEnabled()) {
			ServiceLocator.notifyClients(NimViewBase.class, "onInviteJoinGuild", targetUid, guildInfo);
		} else {
			IMMessage message = ServiceLocator.getCore(NimMessageService.class).createInviteAnchorMessage(targetUid, getUserAvatar(), guildInfo);
			//发自定义消息
			NIMClient.getService(MsgService.class).sendMessage(message, false);
		}
	}

	/**
	 * Success shows the loading state and a blacklisted toast; failure and exception produce no
	 * view call.
	 */
	public void addToBlackList2(final String account) {
		NIMClient.getService(FriendService.class)
				.addToBlackList(account)
				.setCallback(new RequestCallback<Void>() {
					@Override
					public void onSuccess(Void param) {
						if (MinePresenter.this.getMvpView() != null) {
							MinePresenter.this.getMvpView().onLoadingShown();
							MinePresenter.this.getMvpView().toast(R.string.s_it_has_been_blacklisted);
						}
					}

					@Override
					public void onFailed(int code) {

					}

					@Override
					public void onException(Throwable exception) {
					}
				});
	}

	public void applyFriend(long targetUid) {
		// Calls RoomRepository2.notifyRoomId with targetUid; both outcomes dismiss the dialog.
		new RoomRepository2().notifyRoomId(targetUid, new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {

			@Override
			public void onSuccess(String msg, Object data) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(R.string.s_application_successful);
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
	 * Success passes FriendStateInfo to the view; failure only toasts.
	 */
	public void loadFriendState(long targetUid) {
		mineRepository.queryFriendState(targetUid, new com.pelnemex.xchat_core.net.callback.NetCallback<FriendStateInfo>() {
			@Override
			public void onSuccess(String msg, FriendStateInfo data) {
                if (getMvpView() != null) {
                    getMvpView().onFriendStateLoaded(data);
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
	 * Calls submitFeedback with name and relationship. On success it runs exitAccount, so the page
	 * finishes only after that second request also succeeds.
	 */
	public void bindAccount(String name, String relationship) {
		mineRepository.submitFeedback(name, relationship, new com.pelnemex.xchat_core.net.callback.NetCallback<Object>() {
			@Override
			public void onSuccess(String msg, Object data) {
				exitAccount();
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
	 * Returns the FriendService blacklist directly, with no copy made here.
	 */
	public List<String> getBlackList2() {
		return NIMClient.getService(FriendService.class).getBlackList();
	}
}
