package com.netease.nim.uikit.session.module.list;

import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a chat, oldest first. Each message is drawn by the row class registered for its
 * attachment (NimUIKit.registerMsgItemViewHolder), texts, pictures and voices by the kit's own rows, and
 * anything else by a notice row. Received and sent messages get separate view types, so a row is
 * only ever reused for the same direction.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private final Map<Class<? extends MsgViewHolderBase>, Integer> viewTypes = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holderClass = holderClassOf(message);
        Integer type = viewTypes.get(holderClass);
        if (type == null) {
            type = viewTypes.size() * 2;
            viewTypes.put(holderClass, type);
            addItemType(type, R.layout.nim_message_item, holderClass);
            addItemType(type + 1, R.layout.nim_message_item, holderClass);
        }
        String from = message.getFromAccount();
        boolean received = from != null && !from.equals(NIMClient.currentAccount());
        return type + (received ? 1 : 0);
    }

    @Override
    protected String getItemKey(IMMessage message) {
        return message.getUuid();
    }

    private static Class<? extends MsgViewHolderBase> holderClassOf(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return MsgViewHolderAudio.class;
        }
        Class<? extends MsgViewHolderBase> holderClass = NimUIKit.getMsgItemViewHolder(message.getAttachment());
        return holderClass != null ? holderClass : MsgViewHolderUnknown.class;
    }
}
