/*
 * Binds one message row. convert stores the row's view, context and message, looks up the shared
 * row views once, inflates the subclass content only when its layout id changes, and then binds
 * the header and the content. The header depends on whether the message was received: that decides
 * the avatar side, the body gravity, the bubble background and, in group chats, the sender name.
 * The time is shown when enough time separates this message from the one above. Subclasses give
 * the content layout, look up their views in inflateContentView and fill them in bindContentView.
 * They read the message and context fields, which are set before either call, and may override
 * onItemClick and the backgrounds.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.ClipData;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.UserInfoProvider;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * One row of a chat: the time (when 5 minutes or more passed since the message above), the
 * sender's avatar on the left for received messages and on the right for sent ones, the sender's
 * name in group chats, and the bubble whose content a subclass inflates and binds. A row keeps its
 * content views; the content is inflated again only when getContentResId changes.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * Five minutes in milliseconds, the same unit as message times.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

    protected Context context;
    protected View view;
    protected IMMessage message;
    /**
     * Null until the first convert. It also marks whether the row views have been looked up yet.
     */
    protected FrameLayout contentContainer;

    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private TextView timeTextView;
    private TextView nameTextView;
    private TextView readReceiptTextView;
    private LinearLayout bodyLayout;
    /**
     * Layout id now inflated into contentContainer. It starts at 0, so the first convert always
     * inflates.
     */
    private int inflatedResId;

    /** Long press on a text message copies its text. */
    protected final View.OnLongClickListener longClickListener = v -> {
        if (message != null && message.getMsgType() == MsgTypeEnum.text && !TextUtils.isEmpty(message.getContent())) {
            ClipboardUtil.clipboardCopyText(context, ClipData.newPlainText(null, message.getContent()));
            Toast.makeText(context, R.string.s_message_copied, Toast.LENGTH_SHORT).show();
        }
        return true;
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The layout of the bubble's content. */
    protected abstract int getContentResId();

    /** Looks up the content views, after the content layout was inflated. */
    protected abstract void inflateContentView();

    /** Shows the message in the content views. */
    protected abstract void bindContentView();

    /** The bubble background of received messages; 0 for none. */
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_new;
    }

    /** The bubble background of sent messages; 0 for none. */
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_new;
    }

    /** A tap on the bubble. */
    protected void onItemClick() {
    }

    /**
     * A message with no sender account counts as sent and goes on the right.
     */
    protected boolean isReceivedMessage() {
        String from = message.getFromAccount();
        return from != null && !from.equals(NIMClient.currentAccount());
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public HeadImageView getAvatarLeft() {
        return avatarLeft;
    }

    public HeadImageView getAvatarRight() {
        return avatarRight;
    }

    public TextView getTimeTextView() {
        return timeTextView;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public TextView getReadReceiptTextView() {
        return readReceiptTextView;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.itemView;
        context = view.getContext();
        message = data;
        if (contentContainer == null) {
            avatarLeft = holder.getView(R.id.message_item_portrait_left);
            avatarRight = holder.getView(R.id.message_item_portrait_right);
            timeTextView = holder.getView(R.id.message_item_time);
            nameTextView = holder.getView(R.id.message_item_nickname);
            readReceiptTextView = holder.getView(R.id.message_item_read_receipt);
            bodyLayout = holder.getView(R.id.message_item_body);
            contentContainer = holder.getView(R.id.message_item_content);
            // These listeners are set once per row. Both read the message field when they fire, so
            // they act on the row's current message.
            contentContainer.setOnClickListener(v -> onItemClick());
            contentContainer.setOnLongClickListener(longClickListener);
        }
        int resId = getContentResId();
        // Subclass views are looked up again only after a fresh inflate. A plain rebind reuses the
        // views found by the last inflateContentView.
        if (resId != inflatedResId) {
            contentContainer.removeAllViews();
            LayoutInflater.from(context).inflate(resId, contentContainer, true);
            inflatedResId = resId;
            inflateContentView();
        }
        bindHead(position);
        bindContentView();
    }

    private void bindHead(int position) {
        boolean received = isReceivedMessage();
        // The text is set even when the time is hidden.
        timeTextView.setVisibility(showTime(position) ? View.VISIBLE : View.GONE);
        timeTextView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getTime()));

        HeadImageView shown = received ? avatarLeft : avatarRight;
        HeadImageView hidden = received ? avatarRight : avatarLeft;
        // Both visibilities are set on every bind, so a reused row never keeps the other avatar
        // visible.
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        // The old picture is cleared first, so a reused row does not keep the previous avatar. A
        // message with no sender loads no picture.
        shown.resetImageView();
        if (message.getFromAccount() != null) {
            shown.loadBuddyAvatar(message);
        }
        shown.setOnClickListener(v -> {
            if (NimUIKit.getSessionListener() != null) {
                NimUIKit.getSessionListener().onAvatarClicked(context, message);
            }
        });
        shown.setOnLongClickListener(v -> {
            if (NimUIKit.getSessionListener() != null) {
                NimUIKit.getSessionListener().onAvatarLongClicked(context, message);
            }
            return true;
        });

        // The name shows only above received group messages. It is hidden for your own messages
        // and for one-to-one chats.
        if (received && message.getSessionType() == SessionTypeEnum.Team) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(senderName());
        } else {
            nameTextView.setVisibility(View.GONE);
        }
        // The read-receipt view is hidden for every message.
        readReceiptTextView.setVisibility(View.GONE);

        bodyLayout.setGravity(received ? android.view.Gravity.START : android.view.Gravity.END);
        int background = received ? leftBackground() : rightBackground();
        // A 0 from leftBackground or rightBackground removes the bubble background altogether.
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
    }

    /**
     * Tries the provider's user name when it is not empty, then the message's sender nickname,
     * then the account.
     */
    private String senderName() {
        UserInfoProvider provider = NimUIKit.getUserInfoProvider();
        UserInfo user = provider != null ? provider.getUserInfo(message.getFromAccount()) : null;
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return message.getFromNick() != null ? message.getFromNick() : message.getFromAccount();
    }

    @SuppressWarnings("unchecked")
    private boolean showTime(int position) {
        // The first row always shows its time.
        if (position <= 0) {
            return true;
        }
        List<IMMessage> data = getAdapter().getData();
        // A position past the end of the data shows the time instead of reading outside the list.
        // position == size still reads the row at size - 1.
        if (position > data.size()) {
            return true;
        }
        // Example: 10:00 above and 10:04 here is 4 minutes, so no time is shown. 10:05 is exactly
        // 5 minutes and is shown, because the check uses >=.
        return message.getTime() - data.get(position - 1).getTime() >= SHOW_TIME_INTERVAL;
    }
}
