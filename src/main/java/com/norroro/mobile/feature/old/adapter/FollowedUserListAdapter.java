/*
 * Binds the followed-users list with the same row layout as the fans list. Taps on the row, the
 * live badge and the cancel button are reported as child clicks. While edit mode is on, the cancel
 * button is shown and the live badge is hidden.
 */
package com.norroro.mobile.feature.old.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norroro.mobile.view.AttentionView;
import com.norroro.mobile.view.VipExclusiveTextView;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.FollowedUser;

public class FollowedUserListAdapter extends BaseQuickAdapter<FollowedUser, BaseViewHolder> {
    private boolean editMode;
    private boolean cancelable;

    public FollowedUserListAdapter(boolean cancelable) {
        super(R.layout.fragment_attention_list_item);
        this.cancelable = cancelable;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowedUser item) {
        // In this adapter the cancel button depends only on editMode, whatever value cancelable
        // holds. The live badge requires that edit mode is off and the user is live.
        helper.addOnClickListener(R.id.fd_view)
                .addOnClickListener(R.id.root_container)
                .addOnClickListener(R.id.dt_cancel)
                .setGone(R.id.dt_cancel, editMode)
                //正在直播中的用户头像上添加直播标签
                .setGone(R.id.fd_view, !editMode && item.onLive());

        final AttentionView attentionView = helper.getView(R.id.av_view);
        attentionView.setupAttentionView(item);

        final VipExclusiveTextView nickText = helper.getView(R.id.nickname_text_view);
        nickText.setVipText(item.getVipId(), item.getNick(), ColorUtils.getColor(R.color.color_ff212121));
    }

    /**
     * Removes the row at pos only when its uid matches user's. An empty list returns early, and a
     * pos outside a non-empty list throws from get.
     */
    public void removeUser(FollowedUser user, int pos) {
        if (CollectionUtils.isEmpty(getData())) return;
        FollowedUser fansUser = getData().get(pos);
        if (fansUser.getUid() == user.getUid()) {
            remove(pos);
        }
    }

    /**
     * Calls notifyDataSetChanged so every visible row re-runs convert with the new flag.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();//选择状态改变提示刷新数据
    }
}
