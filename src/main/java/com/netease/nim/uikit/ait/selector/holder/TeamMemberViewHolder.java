/*
 * Binds one team-member row of the @-mention list. convert first looks up the avatar and name
 * views on the row, then refresh fills them from the item's TeamMember. The name shown falls back
 * from the group nickname to the profile name, and then to the account.
 */
package com.netease.nim.uikit.ait.selector.holder;

import android.text.TextUtils;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Binds rows registered as view type 2. The item's model is a TeamMember; the row shows its
 * avatar and its nickname in the group, or its profile name when it set none.
 */
public class TeamMemberViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactItem<TeamMember>> {

    private HeadImageView headImageView;
    private TextView nameTextView;

    public TeamMemberViewHolder(BaseQuickAdapter baseQuickAdapter) {
        super(baseQuickAdapter);
    }

    /**
     * Runs on every convert, before refresh; the row's BaseViewHolder keeps the views it has
     * found, so repeat lookups only read its cache.
     */
    public void inflate(BaseViewHolder holder) {
        headImageView = holder.getView(R.id.imageViewHeader);
        nameTextView = holder.getView(R.id.textViewName);
    }

    /**
     * inflate must have run on this row first, or the two view fields are still null.
     */
    public void refresh(TeamMember member) {
        headImageView.resetImageView();
        String name = member.getTeamNick();
        // Example: with team nick "" and profile name "Ann" the row shows "Ann"; with no provider,
        // no user or an empty profile name it shows the account.
        if (TextUtils.isEmpty(name)) {
            // The kit's user info provider can be unset, so it is checked before use.
            UserInfo user = NimUIKit.getUserInfoProvider() != null
                    ? NimUIKit.getUserInfoProvider().getUserInfo(member.getAccount()) : null;
            name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : member.getAccount();
        }
        nameTextView.setText(name);
        headImageView.loadBuddyAvatar(member.getAccount());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AitContactItem<TeamMember> aitContactItem, int adapterPosition, boolean isScrolling) {
        // The views are looked up again on each bind because this holder object belongs to one
        // row, which can be rebound to other items.
        inflate(baseViewHolder);
        refresh(aitContactItem.getModel());
    }
}
