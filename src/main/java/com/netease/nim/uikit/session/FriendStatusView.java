/*
 * A vertical banner in a chat session that shows the friendship state with the other user and
 * whether that user is in a live room. setupStatusView is the entry point: it picks the visible
 * panel through setupStatus, stores the friend id the agree button needs, and records the room
 * info the find-him view uses. Apply and agree taps disable their button and pass the tap to the
 * registered listener. The matching setupApplyResult or setupAgreeResult call turns the button
 * back on, so callers must report each result or the button stays disabled.
 */
package com.netease.nim.uikit.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juxiao.androidx.widget.DrawableTextView;
import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.pelnemex.xchat_core.bean.FriendStateInfo;
import com.pelnemex.xchat_core.bean.LiveRoomInfo;

public class FriendStatusView extends LinearLayout {
    private FrameLayout flContentApply;
    private DrawableTextView dtApplyUser;
    private TextView tvApply;
    private DrawableTextView dtAgreeUser;
    private FrameLayout flStatus;
    private DrawableTextView dtStatus;
    private FrameLayout flOnLive;

    /**
     * Set by setupStatusView. Agree taps are ignored while this is zero or negative, which
     * includes every tap before the first setupStatusView call.
     */
    private long friendId;
    /**
     * Last room info passed to setupOnLive. It is null until then, and find-him taps do nothing
     * while it is null.
     */
    private LiveRoomInfo inRoom;

    private View dtFindHim;

    /**
     * Status codes accepted by setupStatus. Any other value leaves the current panel visibility
     * unchanged.
     */
    public static final int NOT_FRIEND = -1, NOT_AGREE = 1,// 对方不是自己的好友
            FIRST_FRIEND = 2, // 第一次申请被同意
            CURRENT_NOT_FRIEND = 3, // 第一次申请自己同意的标记
            FRIEND = 4;// 已经是好友

    public interface OnClickListener {
        void onApplyUserClick();

        void onAgreeClick(long uid);
    }

    private OnClickListener listener;

    public FriendStatusView(Context context) {
        this(context, null);
    }

    public FriendStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        initView();
        setOnListener();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_friend_status, this);
        flContentApply = findViewById(R.id.fl_content_apply);
        dtApplyUser = findViewById(R.id.dt_apply_user);
        dtAgreeUser = findViewById(R.id.dt_agree_user);
        tvApply = findViewById(R.id.tv_apply);

        flStatus = findViewById(R.id.fl_status);
        dtStatus = findViewById(R.id.dt_status);

        flOnLive = findViewById(R.id.fl_onLive);

        dtFindHim = findViewById(R.id.video_room_living_container);
    }

    private void setOnListener() {
        // The button is disabled before calling out so repeated taps cannot send several requests.
        // With no listener set, the tap does nothing and the button stays enabled.
        dtApplyUser.setOnClickListener(v -> {
            if (listener != null) {
                dtApplyUser.setEnabled(false);
                listener.onApplyUserClick();
            }
        });
        dtFindHim.setOnClickListener(v -> {
            if (inRoom == null) {
                return;
            }
            // The jump happens only when a session listener is registered and both the room uid
            // and the room type are positive.
            if (NimUIKit.getSessionListener() != null && inRoom.getRoomUid() > 0 && inRoom.getType() > 0) {
                NimUIKit.getSessionListener().onFindHimClicked(getContext(), inRoom.getRoomUid(), inRoom.getType(), false);
            }
        });

        dtAgreeUser.setOnClickListener(v -> {
            if (listener != null && friendId > 0) {
                dtAgreeUser.setEnabled(false);
                listener.onAgreeClick(friendId);
            }
        });
    }

    /**
     * Requires non-null room info, because getRoomUid is called on it directly. The live badge
     * shows only for a positive room uid, and the info is kept for the find-him tap.
     */
    private void setupOnLive(LiveRoomInfo inRoom) {
        if (inRoom.getRoomUid() > 0) {
            flOnLive.setVisibility(VISIBLE);
        } else {
            flOnLive.setVisibility(GONE);
        }
        this.inRoom = inRoom;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * isSuccess is not read. The only job here is to turn the agree button back on.
     */
    public void setupAgreeResult(boolean isSuccess) {
        dtAgreeUser.setEnabled(true);
    }

    /**
     * On success the apply panel is swapped for the status panel with the waiting text. On failure
     * only the button is turned back on, so the user can try again.
     */
    public void setupApplyResult(boolean isSuccess) {
        dtApplyUser.setEnabled(true);
        if (isSuccess) {
            dtStatus.setText(R.string.apply_waiting);
            flContentApply.setVisibility(GONE);
            flStatus.setVisibility(VISIBLE);
        }
    }

    /**
     * applyFriendGoldNum is used only for NOT_FRIEND, where it is formatted into the apply label;
     * for example, 20 is passed as the string "20". NOT_AGREE shows the status panel without
     * setting its text, so it keeps whatever text was set earlier. CURRENT_NOT_FRIEND reuses the
     * apply panel but shows the agree button in place of the apply button.
     */
    public void setupStatus(int status, int applyFriendGoldNum) {
        if (status == NOT_FRIEND) {
            //申请聊天
            flContentApply.setVisibility(VISIBLE);
            dtApplyUser.setVisibility(VISIBLE);
            dtApplyUser.setText(getContext().getString(R.string.apply_user_spend, "" + applyFriendGoldNum));
            tvApply.setText(getContext().getString(R.string.apply_user_info));
            dtAgreeUser.setVisibility(GONE);
            flStatus.setVisibility(GONE);

        } else if (status == NOT_AGREE) {
            flContentApply.setVisibility(GONE);
            flStatus.setVisibility(VISIBLE);
            //聊天等待对方同意
        } else if (status == FIRST_FRIEND) {
            //已经聊天完成
            flContentApply.setVisibility(GONE);
            flStatus.setVisibility(VISIBLE);
            dtStatus.setText(getContext().getString(R.string.apply_complete));
        } else if (status == CURRENT_NOT_FRIEND) {
            //同意发的申请
            flContentApply.setVisibility(VISIBLE);
            flStatus.setVisibility(GONE);
            dtApplyUser.setVisibility(GONE);
            dtAgreeUser.setVisibility(VISIBLE);
            tvApply.setText(getContext().getString(R.string.apply_user_info_msg));
        } else if (status == FRIEND) {
            flContentApply.setVisibility(GONE);
            flStatus.setVisibility(GONE);
        }
    }

    /**
     * The status panel is set first, then the id that agree taps depend on, then the live-room
     * state.
     */
    public void setupStatusView(FriendStateInfo friendStateInfo) {
        setupStatus(friendStateInfo.getStatus(), friendStateInfo.getApplyFriendGoldNum());
        friendId = friendStateInfo.getFriendId();
        setupOnLive(friendStateInfo.getInRoom());
    }
}
