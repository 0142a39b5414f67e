/*
 * Binds chat room members to rows of an invite list and keeps those rows in step with the IM room
 * event stream. Attaching to a RecyclerView subscribes to ImManager's room events. Each event
 * points members at the adapter's own data. Then it either removes every row whose account
 * matches, or adds the member found in AvRoomDataManager if that member is absent. After either
 * change, the optional count listener receives getItemCount(), and tapping a row hands its member
 * to the click listener.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;
import app.image.AvatarLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * members is the data the base adapter binds rows from, taken again on each room IM event, so the
 * events that arrive while attached change the rows.
 */
public class RoomInviteAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    /**
     * Starts as a separate empty list. The first room event replaces it with the base adapter's
     * data list, so later removals and additions act on the rows actually bound.
     */
    private List<ChatRoomMember> members;

    /**
     * Holds the subscription made by the latest attach; it is null before attaching and after
     * disposal.
     */
    private Disposable subscription;

    private OnMemberClickListener memberClickListener;

    public interface OnMemberClickListener {
        public void onMemberClick(ChatRoomMember member);
    }

    public RoomInviteAdapter(OnMemberClickListener listener) {
        super(R.layout.room_invite_list_item_layout);
        this.memberClickListener = listener;
        if (members == null) {
            this.members = new ArrayList<>();
        }
    }

    /**
     * Stops event delivery; a second call does nothing because the field is cleared.
     */
    public void disposeSubscription() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    private void updateMembers(List<ChatRoomMember> data) {
        // The rows are redrawn as a whole, as after a removal; on an empty list the base adapter
        // may show its empty view, which no row change would replace.
        members.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatRoomMember item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_member_name, item.getNick())
                .setImageResource(R.id.sex, item.getGender() == 2 ? R.mipmap.ic_room_female : R.mipmap.ic_room_male);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), true);
        // Each bind sets a fresh listener capturing this row's item, so a recycled view reports
        // the member it now shows.
        helper.itemView.setOnClickListener(v -> onMemberClick(item, v));
    }

    private void onMemberClick(ChatRoomMember item, View v) {
        if (memberClickListener != null) {
            memberClickListener.onMemberClick(item);
        }
    }

    private void onImEvent(RoomEvent roomEvent) throws Exception {
        if (roomEvent == null) {
            return;
        }
        int event = roomEvent.getType();
        // Re-read on every event so that members follows whatever list the base adapter currently
        // binds, even after new data was set on it.
        members = getData();
        // Events 8, 6, 35 and 2 remove the member from the list; 34 adds it
        if ((roomEvent.getType() == 8)
                || (roomEvent.getType() == 6)
                || (event == 35)
                || (roomEvent.getType() == 2)) {
            if (CollectionUtils.isEmpty(members)) {
                return;
            }
            // Every entry with the event's account is removed, not only the first. Null entries
            // are passed over, and Objects.equals counts two null accounts as a match.
            ListIterator<ChatRoomMember> itr = members.listIterator();
            while (itr.hasNext()) {
                ChatRoomMember member = itr.next();
                if (member == null) {
                    continue;
                }
                if (Objects.equals(member.getAccount(), roomEvent.getAccount())) {
                    itr.remove();
                }
            }
            this.notifyDataSetChanged();
            if(countListener != null){
                countListener.onCountChanged(getItemCount());
            }
        } else if (event == 34) {
            addMemberFromEvent(roomEvent);
        }
    }

    private void addMemberFromEvent(RoomEvent roomEvent) {
        // The row object comes from AvRoomDataManager's record, not from the event; if no record
        // is found, nothing is added.
        ChatRoomMember chatRoomMember = AvRoomDataManager.getInstance().findRoomMember(roomEvent.getAccount());
        if (chatRoomMember == null) {
            return;
        }
        // A member already listed under the same account is not added twice. With an empty list
        // the check is skipped and the member is added.
        if (!CollectionUtils.isEmpty(members)) {
            for (ChatRoomMember member : members) {
                if (Objects.equals(member.getAccount(), chatRoomMember.getAccount())) {
                    return;
                }
            }
        }
        List<ChatRoomMember> data = new ArrayList<>(1);
        data.add(chatRoomMember);
        updateMembers(data);
        if(countListener != null){
            countListener.onCountChanged(getItemCount());
        }
    }


    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    private OnCountChangedListener countListener;

    public void setCountListener(OnCountChangedListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disposing first means a second attach does not leave two subscriptions each handling
        // every event.
        disposeSubscription();
        subscription = ImManager.getInstance()
                .getRoomEvents()
                .subscribe(this::onImEvent);
    }
}
