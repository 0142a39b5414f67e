/*
 * Lists lucky-bag records in two row kinds registered by item type. Type 0 uses the plain item
 * layout and shows a receiver's nick, receive time and coins. Type 1 uses the header layout and
 * shows the sender summary. convert picks the binder from getItemType and sends any type other
 * than 0 to the sender binder.
 */
package com.norroro.mobile.feature.room.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.ReceiveRedPackageInfo;

import java.util.Objects;

import account.user.LoginApi;

import core.ServiceLocator;

import app.image.AvatarLoader;
import app.image.DateFormatter;

public class RedPackageListAdapter extends BaseMultiItemQuickAdapter<ReceiveRedPackageInfo, BaseViewHolder> {

    public RedPackageListAdapter() {
        super(null);

        addItemType(0, R.layout.activity_red_package_list_item);
        addItemType(1, R.layout.activity_red_package_list_item_header);
    }

    /**
     * Builds the sender line. A null or empty nick falls back to the app name, and a nick longer
     * than 6 characters is cut to 6 plus "...", so "abcdefgh" becomes "abcdef..." before the
     * lucky-bag suffix.
     */
    private String getSenderTitle(String senderNick) {
        if (TextUtils.isEmpty(senderNick))
            return mContext.getString(R.string.app_name) + StringUtils.getString(R.string.s_lucky_bag);

        if (senderNick.length() > 6) senderNick = senderNick.substring(0, 6) + "...";
        return senderNick + StringUtils.getString(R.string.s_lucky_bag);
    }

    /**
     * Compares the sender id with the logged-in uid from LoginApi as decimal strings, so equal
     * numbers match.
     */
    private boolean isSelf(long id) {
        return Objects.equals(String.valueOf(id),
                String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
    }

    private void convertSent(BaseViewHolder helper, ReceiveRedPackageInfo item) {
        float coin = item.getGetCoin();
        // setGone removes the wallet and the sent-total views when their condition fails, while
        // setVisible only makes the coin count invisible and keeps its space. The sent total shows
        // only on the logged-in user's own bag.
        helper.setGone(R.id.tv_wallet, coin > 0)
                .setText(R.id.nickname_text_view, getSenderTitle(item.getSenderNick()))
                .setGone(R.id.tv_received_total, isSelf(item.getSenderUid()))
                .setVisible(R.id.tv_package_number, item.getGetCoin() > 0)
                .setText(R.id.tv_package_number, String.valueOf(item.getGetCoin()))
                .setText(R.id.tv_received_count, mContext.getString(R.string.receive_red_package_count, item.getReceived() + ""))
                .setText(R.id.tv_received_total, mContext.getString(
                        R.string.send_red_package_info, item.getCount() + "", item.getTotalCoin() + ""));
        AvatarLoader.loadAvatar(mContext, item.getSenderAvatar(), (ImageView) helper.getView(R.id.iv_avatar), true);
    }

    private void convertReceived(BaseViewHolder helper, ReceiveRedPackageInfo item) {
        helper.setText(R.id.nickname_text_view, item.getNick())
                .setText(R.id.tv_receive_time, DateFormatter.formatDateTime(mContext, item.getReceiveTime(), true))
                .setText(R.id.tv_receive_num, item.getGetCoin() + "");
        AvatarLoader.loadAvatar(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), true);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveRedPackageInfo item) {
        if (item == null) return;

        if (item.getItemType() == 0) {
            convertReceived(helper, item);
        } else {
            convertSent(helper, item);
        }
    }
}
