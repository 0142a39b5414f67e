/*
 * Binds invitation rows with a nickname, an avatar loaded with a cross-fade and a registration
 * date. A tap on a row is forwarded to the optional OnInvitationClickListener together with that
 * row's item.
 */
package com.norroro.mobile.feature.old.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.InvitationInfo;

import java.util.List;

import dimens.Dimens2;
import app.image.DateFormatter;
import app.image.ImageLoaderKt;

public class InvitationAdapter extends BaseQuickAdapter<InvitationInfo, BaseViewHolder> {
    /**
     * 点击监听
     */
    private OnInvitationClickListener clickListener;

    /**
     * 设置邀请列表点击监听
     */
    public void setClickListener(OnInvitationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onRowClick(final InvitationInfo user, final View v) {
        if (clickListener != null)
            clickListener.onInvitationClick(user);
    }

    public InvitationAdapter(List<InvitationInfo> data) {
        super(R.layout.invitation_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final InvitationInfo user) {
        // Replaced on every bind so a recycled row reports the item it currently shows, not the
        // one from an earlier bind.
        holder.getView(R.id.ly_root).setOnClickListener(v -> InvitationAdapter.this.onRowClick(user, v));
        ((TextView) holder.getView(R.id.tv_nickname)).setText(user.getNick());
        // Requests a 60 dp by 60 dp image and uses the circle placeholder both while loading and
        // when loading fails.
        ImageLoaderKt.loadImageWithCrossFade(
                (ImageView) holder.getView(R.id.iv_user_head),
                mContext,
                user.getAvatar(),
                Dimens2.getSize60DpAlt2(),
                Dimens2.getSize60DpAlt2(),
                R.drawable.ic_user_circle_avatar_placeholder,
                R.drawable.ic_user_circle_avatar_placeholder,
                0,
                true
        );
        ((TextView) holder.getView(R.id.tv_time)).setText(DateFormatter.formatDate(user.getRegisterTime(), "yyyyMMdd"));
    }

    /**
     * Receives the bound InvitationInfo for the row that was tapped.
     */
    public interface OnInvitationClickListener {

        void onInvitationClick(InvitationInfo attention);
    }

}
