/*
 * Shows chat-room messages in a list whose row layout BaseMessageViewHolder picks per message
 * type, and turns row or child clicks into avatar, room-link or turntable callbacks. The addData
 * overrides append messages and cap the list: past 300 entries the oldest 100 are dropped and the
 * trim listener is told. Holders bind with an adapter-owned CompositeDisposable chained into the
 * caller's, and recycled holders have their images cleared.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.feature.room.common.msgholder.BaseMessageViewHolder;
import com.norroro.mobile.feature.room.common.view.HeadWearView;
import com.norroro.mobile.feature.room.common.view.MessageView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.xchat_core.attachment.CustomFullServiceAttachment;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.GiftReceiveInfo;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.attachment.ApplyUpperMicroAttachment;
import com.pelnemex.xchat_core.im.attachment.FaceAttachment;
import com.pelnemex.xchat_core.im.attachment.GiftAttachment;
import com.pelnemex.xchat_core.im.attachment.IMCustomAttachment;
import com.pelnemex.xchat_core.im.attachment.RoomLuckyBagAttachment;
import com.pelnemex.xchat_core.im.attachment.RoomTipAttachment;
import app.image.ImageLoaderKt;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageSpannableAdapter extends BaseQuickAdapter<ChatRoomMessage, BaseMessageViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Subscription set handed to every bind. It is added to the constructor's disposable, so
     * disposing that one also disposes this one.
     */
    protected CompositeDisposable disposables;

    public MessageView.OnMessageClickListener clickListener;

    private MessageTrimListener trimListener;

    /**
     * Account resolved by the latest click, set and read only inside onClick.
     */
    private String targetAccount;

    public MessageSpannableAdapter(CompositeDisposable disposables) {
        super(0);
        this.disposables = new CompositeDisposable();
        disposables.add(this.disposables);

        // Whole-row clicks and child-view clicks both end in onClick.
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    /**
     * Runs a full refresh when the list now holds exactly the number just inserted, which means it
     * was empty before. For example, adding 5 messages to an empty list gives size 5 and calls
     * notifyDataSetChanged.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseMessageViewHolder helper, ChatRoomMessage item) {
        if (item == null) return;

        helper.bind(item, disposables);
    }

    @Override
    protected BaseMessageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return BaseMessageViewHolder.Companion.createViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(BaseMessageViewHolder holder) {
        // Each holder type has only some of these views, so every lookup may return null and is
        // checked. Clearing both the drawable and the loader's request keeps a reused row from
        // showing the previous message's image.
        super.onViewRecycled(holder);
        ImageView ivMessageImage = holder.getView(R.id.item_chat_room_image_message_image_view);
        if (ivMessageImage != null) {
            ivMessageImage.setImageDrawable(null);
            ImageLoaderKt.clearImageView(ivMessageImage, ivMessageImage.getContext());
        }
        ImageView ivGiftImage = holder.getView(R.id.iv_gift_image);
        if (ivGiftImage != null) {
            ivGiftImage.setImageDrawable(null);
            ImageLoaderKt.clearImageView(ivGiftImage, ivGiftImage.getContext());
        }
        HeadWearView headWearView = holder.getView(R.id.head_wear_view);
        if (headWearView != null) headWearView.clearImages();
    }

    @Override
    public void addData(Collection<? extends ChatRoomMessage> newData) {
        if (newData.isEmpty()) return;
        int startPosition = mData.size();
        mData.addAll(newData);
        // Past 300 entries the insertion is reported first. Then a copy of the first 100 messages
        // is removed and reported as removed from position 0, so 295 held plus 10 new gives 305,
        // which drops to 205.
        if (mData.size() > 300) {
            notifyItemRangeInserted(startPosition, newData.size());
            // 当列表中数量大于300时删除前面100条
            List<ChatRoomMessage> subList = new ArrayList<>(mData.subList(0, 100));
            mData.removeAll(subList);
            // The listener runs after the data shrinks but before the removal is notified.
            if (trimListener != null) trimListener.onTrimmed();
            notifyItemRangeRemoved(0, 100);
        } else {
            int insertCount = newData.size();
            notifyItemRangeInserted(startPosition, insertCount);
            compatibilityDataSizeChanged(insertCount);
        }
    }

    @Override
    public void addData(ChatRoomMessage data) {
        mData.add(data);
        if (mData.size() > 300) {
            // Single-message form of the same cap. The reported position adds the header count, so
            // with one header the tenth message is reported at position 10.
            notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
            // 当列表中数量大于300时删除前面100条
            List<ChatRoomMessage> subList = new ArrayList<>(mData.subList(0, 100));
            mData.removeAll(subList);
            if (trimListener != null) trimListener.onTrimmed();
            notifyItemRangeRemoved(0, 100);
        } else {
            notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
            compatibilityDataSizeChanged(1);
        }
    }

    public void setClickListener(MessageView.OnMessageClickListener listener) {
        this.clickListener = listener;
    }

    public void setTrimListener(MessageTrimListener trimListener) {
        this.trimListener = trimListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the data list get type 0. Any other position takes its type from
        // messageTypeOf, and onCreateDefViewHolder builds the holder for that type.
        if (position < 0 || position >= getData().size()) {
            return 0;
        }
        ChatRoomMessage message = getData().get(position);
        return BaseMessageViewHolder.Companion.messageTypeOf(message);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must carry the message, and a null tag ends the click.
        ChatRoomMessage message = (ChatRoomMessage) v.getTag();
        if (message == null) return;

        if ("ChatRoomTip".equalsIgnoreCase(message.getRoute())) return;
        // Report-route messages are dispatched on the attachment's type codes. Each supported code
        // yields an account or a room link, and unsupported codes end the click without any
        // callback.
        if ("sendMessageReport".equalsIgnoreCase(message.getRoute())) {
            IMCustomAttachment customAttachment = message.getAttachment();
            // The code pair cast to a lucky-bag attachment opens the bag's room rather than an
            // avatar. It does so only when the bag's uid is numeric and both room id and room type
            // are positive.
            if (customAttachment.getFirst() == 32 && customAttachment.getSecond() == 3) {
                RoomLuckyBagAttachment luckyBagAttachment = (RoomLuckyBagAttachment) customAttachment;
                targetAccount = String.valueOf(luckyBagAttachment.getUid());
                long roomUid = luckyBagAttachment.getRoomUid();
                int roomType = luckyBagAttachment.getRoomType();
                if (!StringUtils.isNumeric(targetAccount)) return;
                if (clickListener != null && roomUid > 0 && roomType > 0) {
                    clickListener.onRoomLinkClick(roomUid, roomType);
                }
                return;
            }

            // A turntable's opening notice opens the turntable, where members join it.
            if (customAttachment.getFirst() == 100022) {
                if (clickListener != null) clickListener.onTurntableClick();
                return;
            }

            if (customAttachment.getFirst() == 2) {
                targetAccount = String.valueOf((((RoomTipAttachment) customAttachment).getUid()));
            } else if (customAttachment.getFirst() == 36) {
                ChatRoomMember member = ((ApplyUpperMicroAttachment) customAttachment).getImChatRoomMember();
                if (member == null) return;
                targetAccount = member.getAccount();
            } else if (customAttachment.getFirst() == GiftAttachment.CUSTOM_MSG_GIFT || customAttachment.getFirst() == GiftAttachment.CUSTOM_MSG_ALL_MIC_GIFT) {
                GiftReceiveInfo targetUser = ((GiftAttachment) customAttachment).getGiftReceiveInfo();
                if (targetUser == null) return;
                targetAccount = String.valueOf(targetUser.getUid());
            } else if (customAttachment.getFirst() == 60) {
                targetAccount = ((CustomFullServiceAttachment) customAttachment).getAccount();
            } else if (customAttachment.getFirst() == FaceAttachment.CUSTOM_MSG_FACE) {
                targetAccount = "" + ((FaceAttachment) customAttachment).getUid();
            } else {
                return;
            }

            // isNumeric gates Long.parseLong, so an account that fails it ends the click without a
            // callback.
            if (!StringUtils.isNumeric(targetAccount)) return;
            if (clickListener != null) clickListener.onAvatarClick(Long.parseLong(targetAccount));
            return;
        }

        // Other messages use the account of the member attached to the message, and without a
        // member nothing happens.
        if (message.getImChatRoomMember() != null) {
            targetAccount = message.getImChatRoomMember().getAccount();
        } else {
            return;
        }

        if (!StringUtils.isNumeric(targetAccount)) return;
        if (clickListener != null) clickListener.onAvatarClick(Long.parseLong(targetAccount));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onClick(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onClick(view);
    }

    /**
     * Called after the oldest 100 messages are removed for exceeding 300.
     */
    public interface MessageTrimListener {
        void onTrimmed();
    }
}
