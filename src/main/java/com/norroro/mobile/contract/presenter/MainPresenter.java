package com.norroro.mobile.contract.presenter;

import app.api.ApiProvider;
import app.view.LivePrepareView;
import callback.ResultCallback;
import com.juxiao.library_utils.log.LogUtil;
import com.norroro.mobile.contract.RoomEntryPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.xchat_core.bean.AvRoomModel;
import com.pelnemex.xchat_core.bean.LivePrepareInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import com.pelnemex.xchat_core.net.callback.NetCallback;
import com.pelnemex.xchat_core.repository.FileUploadRepository;
import com.pelnemex.xchat_core.repository.PagedRepository;
import com.pelnemex.xchat_core.repository.RoomRepository2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import main.thread.MainThreadScheduler;

import java.util.List;

// Presenter for the main screen: room exit, unread count, live prepare and log upload.
public class MainPresenter extends RoomEntryPresenter<LivePrepareView> {

	private final AvRoomModel avRoomModel = new AvRoomModel();
	private PagedRepository roomRepository;
	private RoomRepository2 livePrepareRepository;
	/** Set by room event 81 (another room is offered) and cleared when the switch is made. */
	private boolean pending;


	public MainPresenter() {
		roomRepository = new PagedRepository();
		livePrepareRepository = new RoomRepository2();
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	//上传日志文件
	public void uploadLogFile(int retryCount) {
		LogUtil.d("MainPresenter", "uploadLogFile");
		FileUploadRepository uploadRepository = new FileUploadRepository();
		uploadRepository.startLogUpload(null, retryCount);
	}

	//查询是否需要上传日志
	public void loadVersionInfo() {
		// The request uses version "v2", runs on the IO scheduler and delivers on the main thread.
		// Its disposable is added to compositeDisposable.
		Disposable disposable = ApiProvider.getInstance().getServerApi()
				.askUplog("v2")
				.subscribeOn(Schedulers.io())
				.observeOn(MainThreadScheduler.getMainThread())
				.subscribe(result -> handleUploadResult(result), error -> logError(error));
		compositeDisposable.add(disposable);
	}

	private void handleUploadResult(ServiceResult result) throws Exception {
		if (getMvpView() == null || result == null || !result.isSuccess()) {
			return;
		}
		// The response data is cast to Boolean; only an explicit true starts an upload, while null
		// or false do nothing.
		Boolean shouldUpload = (Boolean) result.getData();
		if (shouldUpload != null && shouldUpload) {
			uploadLogFile(-1);
		}
	}

	private static void logError(Throwable throwable) throws Exception {
		LogUtil.e("MainPresenter", throwable.getMessage());
	}
	//处理房间消息
	public void handleRoomMessage(RoomEvent roomEvent) {
		String uid = roomEvent.getPayload();
		// For event types 35 and 9 the payload must be a decimal uid, or Long.parseLong throws
		// NumberFormatException.
		if (roomEvent.getEvent() == 35 || roomEvent.getEvent() == 9) {
			AvRoomDataManager.getInstance().removeFollowedUid(Long.parseLong(uid));
		}
	}

	//退出房间
	public void exitRoom() {
		// Success and failure both end in onRoomExited, so the view leaves the room either way.
		avRoomModel.exitRoom(new ResultCallback<String>() {
			@Override
			public void onFail(int i, String s) {
				if (getMvpView() != null) {
					getMvpView().onRoomExited();
				}
			}

			@Override
			public void onSuccess(String s) {
				if (getMvpView() != null) {
					getMvpView().onRoomExited();
				}
			}
		});
	}
	//检查直播准备
	public void checkLivePrepare() {
		livePrepareRepository.getLivePrepareList(new NetCallback<List<LivePrepareInfo>>() {
			@Override
			public void onSuccess(String msg, List<LivePrepareInfo> data) {
				// Only the first entry of type 3 is shown; if there is none, the view is not
				// called.
				for (LivePrepareInfo liveData : data) {
					if (liveData.getType() == 3) {
						getMvpView().onLivePrepareResult(liveData, "");
						break;
					}
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				// Failure passes null info together with the message.
				getMvpView().onLivePrepareResult(null, msg);
			}
		});
	}
	//获取未读消息数量
	public int getUnreadCount() {
		return NIMClient.getService(MsgService.class).getTotalUnreadCount();
	}

	//打开我的
	public void openMinePage() {
		// Each call creates a new MinePresenter for the current uid.
		new MinePresenter().loadUserInfo(getMyUid());
	}
}
