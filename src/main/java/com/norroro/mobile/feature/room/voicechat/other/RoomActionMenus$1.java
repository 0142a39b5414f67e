package com.norroro.mobile.feature.room.voicechat.other;

import android.text.TextUtils;

import app.api.ApiProvider;
import com.norroro.mobile.component.DialogManager;
import com.norroro.mobile.utils.RxUtilsKt;
import com.pelnemex.erban.libcommon.base.ServiceResult;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

/**
 * Confirm callback for the kick dialog; duration carries the menu's type value unchanged.
 */
class RoomActionMenus$1 extends DialogManager.Callback {
    final String account;
    final long uid;
    final int duration;

    RoomActionMenus$1(String account, long uid, int duration) {
        this.account = account;
        this.uid = uid;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Kick request; the result is only shown as a toast
        new CompositeDisposable().add(RxUtilsKt.observeOnMainThread(ApiProvider.getInstance().getServerApi().kickMember("v2", account, uid, duration, null),
                result -> onSuccess(result),
                throwable -> onError(throwable),
                () -> onComplete(), true));
    }

    private static Unit onSuccess(ServiceResult result) {
        // A null or empty server message shows no toast.
        if (!TextUtils.isEmpty(result.getMessage())) {
            ToastUtils2.show(result.getMessage());
        }
        return null;
    }

    private static Unit onError(Throwable it) {
        // A null throwable shows nothing.
        if (it != null) {
            ToastUtils2.show(it.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Nothing to do on completion, since success and error already show their toasts.
     */
    private static Unit onComplete() {
        return null;
    }
}
