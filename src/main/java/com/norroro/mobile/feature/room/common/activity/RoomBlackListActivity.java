/*
 * Shows the current room's blacklist as a single list with no pull-to-refresh or paging, and lets
 * the user take a member off it. Loading is started from onAfterLoadData through the presenter,
 * and rows arrive through showMembers. A long press on a row opens a confirm dialog. Confirming
 * asks the presenter to unset the blacklist flag for that account. The view callback showStatus
 * then prunes the matching rows locally and toasts success, so no reload is done.
 */
package com.norroro.mobile.feature.room.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.room.callback.RoomMemberView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.activity.BaseMvpListActivity;
import com.norroro.mobile.contract.presenter.BlackListPresenter;
import com.norroro.mobile.feature.room.common.adapter.RoomBlackAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

@CreatePresenter(BlackListPresenter.class)
public class RoomBlackListActivity extends BaseMvpListActivity<RoomBlackAdapter, RoomMemberView, BlackListPresenter> implements RoomMemberView, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Starts the activity from any Context with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The blacklist request lives here because loadData below is left empty.
     */
    @Override
    protected void onAfterLoadData() {
        getMvpPresenter().loadRoomBlackList();
    }

    @Override
    public void loadData() {
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.s_blacklist);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected RoomBlackAdapter createAdapter() {
        return new RoomBlackAdapter();
    }

    @Override
    public void showMembers(List<ChatRoomMember> list) {
        // An empty or missing list shows the no-data tip instead of rows.
        showListWithTip(list, getString(R.string.s_no_data_yet));
    }

    @Override
    protected void initListeners() {
        this.adapter.setOnItemLongClickListener(this);
    }

    /**
     * account is the one just taken off the blacklist. A null account returns with no toast. Every
     * row with that account is dropped, and the empty state shows once nothing is left.
     */
    @Override
    public void showStatus(String account, boolean isFirst) {
        if (account == null) {
            return;
        }
        List<ChatRoomMember> data = ((RoomBlackAdapter) this.adapter).getData();
        if (!CollectionUtils.isEmpty(data)) {
            hideEmptyView();
            // The ListIterator's own remove avoids a ConcurrentModificationException, and the loop
            // does not stop at the first hit, so duplicate rows for one account are all dropped.
            ListIterator<ChatRoomMember> listIterator = data.listIterator();
            while (listIterator.hasNext()) {
                if (Objects.equals(listIterator.next().getAccount(), account)) {
                    listIterator.remove();
                }
            }
            // One full refresh after the loop, since several positions may have been removed.
            this.adapter.notifyDataSetChanged();
            if (data.size() == 0) {
                showNoData();
            }
        } else {
            // The list was already empty, so the empty state is shown and the success toast below
            // still fires.
            showNoData();
        }
        toast(R.string.s_operate_successfully);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Returns false when there is no data, so the long press is not consumed.
        if (hasListData()) {
            final ChatRoomMember chatRoomMember = (ChatRoomMember) ((RoomBlackAdapter) this.adapter).getData().get(i);
            // The member's nick is formatted into the prompt, and removal runs only if the user
            // confirms.
            getDialogHelper().showConfirm(getString(R.string.s_do_you_want_remove_, new Object[]{chatRoomMember.getNick()}), true, () -> removeFromBlackList(chatRoomMember));
            return true;
        }
        return false;
    }

    private void removeFromBlackList(ChatRoomMember chatRoomMember) {
        // Without a current room nothing is sent, and no feedback is given.
        if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
            return;
        }
        getMvpPresenter().setBlackList(chatRoomMember.getAccount(), false);
    }
}
