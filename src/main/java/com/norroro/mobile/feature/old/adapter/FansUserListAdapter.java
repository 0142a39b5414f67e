/*
 * Binds the fans list. Each row holds an attention view, a VIP-styled nickname, a cancel button
 * and a live badge. The row, the badge and the cancel button report taps as child clicks. An
 * edit-mode flag, combined with the cancelable option given to the constructor, controls the
 * cancel button and hides the live badge while editing.
 */
package com.norroro.mobile.feature.old.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.view.AttentionView;
import com.norroro.mobile.view.VipExclusiveTextView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.FansUser;

public class FansUserListAdapter extends BaseQuickAdapter<FansUser, BaseViewHolder> {
    private boolean editMode;
    /**
     * Fixed at construction; the cancel button can appear only when this is true.
     */
    private boolean cancelable;

    public FansUserListAdapter(boolean cancelable) {
        super(R.layout.fragment_attention_list_item);
        this.cancelable = cancelable;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansUser item) {
        // Visibility follows two rules. The cancel button shows only when cancelable and editMode
        // are both true. The live badge shows only when not editing and the user is live.
        helper.addOnClickListener(R.id.fd_view)
                .addOnClickListener(R.id.dt_cancel)
                .addOnClickListener(R.id.root_container)
                .setGone(R.id.dt_cancel, cancelable && editMode)
                //正在直播中的用户头像上添加直播标签
                .setGone(R.id.fd_view, !editMode && item.onLive());

        final AttentionView attentionView = helper.getView(R.id.av_view);
        attentionView.setupAttentionView(item);

        final VipExclusiveTextView nickText = helper.getView(R.id.nickname_text_view);
        nickText.setVipText(item.getVipId(), item.getNick(), ColorUtils.getColor(R.color.color_ff212121));
    }

    /**
     * Removes the row only if the item at pos has the same uid as user, so a stale position leaves
     * the list untouched. An empty list returns early, while a pos outside a non-empty list throws
     * from get.
     */
    public void removeUser(FansUser user, int pos) {
        if (CollectionUtils.isEmpty(getData())) return;

        FansUser fansUser = getData().get(pos);
        if (fansUser.getUid() == user.getUid()) {
            remove(pos);
        }
    }

    /**
     * Rebinds every row, because convert reads editMode for visibility.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();//选择状态改变提示刷新数据
    }
}
