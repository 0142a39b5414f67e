/*
 * Shows a user's guardians in two card layouts chosen by item type: type 1 goes to bindGuardCard
 * and any other type to bindNormalCard. Both cards show nickname, charm value, gender icon and
 * avatar, and fill a horizontal nested list with the gifts the guardian sent, using a new
 * UserGuardGiftListAdapter with a gift layout chosen for the card. Null items are skipped before
 * either binder runs.
 */
package com.norroro.mobile.feature.old.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.Guardian;

import app.image.AvatarLoader;

public class UserGuardAdapter extends BaseMultiItemQuickAdapter<Guardian, BaseViewHolder> {

    public UserGuardAdapter() {
        super(null);
        addItemType(0, R.layout.activity_user_guard_item);
        addItemType(1, R.layout.activity_user_guard_guardian);
    }

    /**
     * 守护卡的界面
     *
     * @param helper
     * @param item
     */
    private void bindGuardCard(BaseViewHolder helper, Guardian item) {
        RecyclerView giftsList = helper.getView(R.id.rl_list);
        // A guard card without an avatar counts as empty: its gift list, sex icon and charm value
        // are hidden, the charm text is cleared, and the not-yet text and a placeholder avatar are
        // shown.
        if (null != item && StringUtils.isNotEmpty(item.getAvatar())) {
            // setGone with true shows these views, undoing the hiding done when this recycled view
            // last showed an empty card; fl_guardian clicks reach the child-click listener.
            helper.setGone(R.id.iv_sex, true)
                    .setGone(R.id.tvCharmValue, true)
                    .setText(R.id.tvCharmValue, StringUtils.formatNumber(item.getCharmValue()))
                    .setText(R.id.tv_guard_nick, item.getNick())
                    .addOnClickListener(R.id.fl_guardian)
                    .setImageResource(R.id.iv_sex, item.getGender() == 2 ? R.mipmap.ic_room_female : R.mipmap.ic_room_male);
            ImageView avatar = helper.getView(R.id.avatar);
            AvatarLoader.loadAvatar(mContext, item.getAvatar(), avatar, true);

            if (CollectionUtils.isNotEmpty(item.getSendGifts())) {
                giftsList.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on each bind, so the nested list
                // always shows only the bound guardian's gifts.
                giftsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                UserGuardGiftListAdapter adapter = new UserGuardGiftListAdapter(R.layout.layout_user_guard_gift_list_guard);
                giftsList.setAdapter(adapter);
                adapter.setNewData(item.getSendGifts());
            } else {
                giftsList.setVisibility(View.GONE);
            }
        } else {
            giftsList.setVisibility(View.GONE);
            helper.setText(R.id.tv_guard_nick, R.string.s_not_yet)
                    .setGone(R.id.tvCharmValue, false)
                    .setText(R.id.tvCharmValue, "")
                    .setGone(R.id.iv_sex, false);
            AvatarLoader.loadAvatarResource(mContext, R.drawable.ic_user_circle_avatar_placeholder, (ImageView) helper.getView(R.id.avatar));
        }
    }

    /**
     * 非守护卡的界面
     *
     * @param helper
     * @param item
     */
    private void bindNormalCard(BaseViewHolder helper, Guardian item) {
        // Unlike the guard card, gender 1 picks the male icon and every other value the female
        // one; avatar clicks are reported through the child-click listener.
        helper.setText(R.id.nick, item.getNick())
                .addOnClickListener(R.id.avatar)
                .setText(R.id.charmValue, StringUtils.formatNumber(item.getCharmValue()))
                .setImageResource(R.id.iv_sex, item.getGender() == 1 ? R.mipmap.ic_room_male : R.mipmap.ic_room_female);
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), true);

        RecyclerView giftsList = helper.getView(R.id.rl_list);
        // Same gift handling as the guard card, but with the normal gift layout; an empty or
        // missing gift list hides the nested view.
        if (CollectionUtils.isNotEmpty(item.getSendGifts())) {
            giftsList.setVisibility(View.VISIBLE);
            giftsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            UserGuardGiftListAdapter adapter = new UserGuardGiftListAdapter(R.layout.layout_user_guard_gift_list_normal);
            giftsList.setAdapter(adapter);
            adapter.setNewData(item.getSendGifts());
        } else {
            giftsList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Guardian item) {
        if (item == null) {
            return;
        }
        if (item.getItemType() == 1) {
            bindGuardCard(helper, item);
        } else {
            bindNormalCard(helper, item);
        }
    }
}
