/*
 * Lists RoomConsumeInfo entries as rows with avatar, nickname, age, a gender badge and an optional
 * confirm button. On attach it subscribes to ImManager's room events. When showConfirm is set,
 * event types 51 and 9 are passed on to the micro listener. The subscription lasts until
 * disposeSubscription is called or the next attach replaces it. Confirm taps go through the base
 * adapter's child-click handling.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import app.image.AvatarLoader;

import io.reactivex.disposables.Disposable;

public class TripleUpMicroListAdapter extends BaseQuickAdapter<RoomConsumeInfo, BaseViewHolder> {

    /**
     * Fixed at construction: it shows the confirm button on every row and also decides whether
     * events are passed on.
     */
    private boolean showConfirm;
    private Disposable subscription;

    public interface OnMicroEventListener {
        void onMicroAction();
    }

    private OnMicroEventListener microListener;

    public void setMicroListener(OnMicroEventListener microListener) {
        this.microListener = microListener;
    }

    public TripleUpMicroListAdapter(boolean showConfirm) {
        super(R.layout.dialog_up_micro_list_item);
        this.showConfirm = showConfirm;
    }

    public void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    private void onImEvent(RoomEvent roomEvent) throws Exception {
        if (roomEvent == null) {
            return;
        }
        int event = roomEvent.getType();
        // With showConfirm false these events are dropped, so a list without the button never
        // calls the listener.
        if ((event == 51 || event == 9) && showConfirm) {
            notifyMicroEvent();
        }
    }


    private void subscribeEvents() {
        // Clearing the previous subscription first keeps repeated attaches from handling each
        // event twice.
        disposeSubscription();
        subscription = ImManager.getInstance().getRoomEvents()
                .subscribe(this::onImEvent);
    }

    private void notifyMicroEvent() {
        if (microListener != null) {
            microListener.onMicroAction();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomConsumeInfo item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.nickname_text_view, item.getNick())
                .setBackgroundRes(R.id.fl_gender_info, item.getGender() == 1 ?
                        R.mipmap.ic_triple_row_micro_gender_male : R.mipmap.ic_triple_row_micro_gender_female)
                .setImageResource(R.id.iv_gender, item.getGender() == 1 ?
                        R.mipmap.ic_triple_row_micro_male : R.mipmap.ic_triple_row_micro_female)
                .setText(R.id.tv_age, String.valueOf(item.getAge()))
                .setGone(R.id.tv_confirm, showConfirm)
                .addOnClickListener(R.id.tv_confirm);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) holder.getView(R.id.avatar), true);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        subscribeEvents();
    }
}
