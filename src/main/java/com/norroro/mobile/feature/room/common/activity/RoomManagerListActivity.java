/*
 * Lists the current room's admins, with up to 500 requested from the presenter, under a header
 * showing shown rows against the total. Tapping a row's child view confirms removal of that
 * admin's role through the presenter. showNotice then prunes the row locally and rewrites the
 * header without reloading. A rule icon opens the manager rules page in a web dialog.
 */
package com.norroro.mobile.feature.room.common.activity;

import android.text.TextUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.room.callback.RoomPageView;
import dimens.AgencyUrls;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.activity.BaseMvpListActivity;
import com.norroro.mobile.contract.presenter.RoomManagerPresenter;
import com.norroro.mobile.feature.room.common.adapter.RoomNormalListAdapter;
import com.norroro.mobile.feature.web.CommonWebViewDialog;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

@CreatePresenter(RoomManagerPresenter.class)
public class RoomManagerListActivity extends BaseMvpListActivity<RoomNormalListAdapter, RoomPageView, RoomManagerPresenter> implements RoomPageView {
    /**
     * Total admin count from the last showPageMembers call. showNotice reuses it without changing
     * it.
     */
    private int adminCount;
    private TextView tvManagerNum;

    private void removeAdmin(ChatRoomMember chatRoomMember) {
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo == null) {
            return;
        }
        // The account is parsed as the uid, so it must be a numeric string or Long.parseLong
        // throws.
        getMvpPresenter().updateManagerStatus(Long.parseLong(chatRoomMember.getAccount()), chatRoomMember.getAccount(), false);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoomManagerListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_manager_list;
    }

    @Override
    protected void onAfterLoadData() {
        // Both the initial load and loadData request with the same limit of 500.
        getMvpPresenter().loadRoomManagers(500);
    }

    @Override
    public void loadData() {
        super.loadData();
        getMvpPresenter().loadRoomManagers(500);
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.s_admin_list);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected RoomNormalListAdapter createAdapter() {
        return new RoomNormalListAdapter();
    }

    @Override
    public void showPageMembers(int i, List<ChatRoomMember> list) {
        this.adminCount = i;
        // For 3 rows and a total of 5 the header reads "(3/5)" after the label.
        this.tvManagerNum.setText(getString(R.string.s_1420_admin_set) + "(" + list.size() + "/" + i + ")");
        showList(list);
    }

    /**
     * account is the one whose admin role was removed. A null account or a missing adapter returns
     * with no toast. The counter uses the remaining row count against the stored adminCount.
     */
    @Override
    public void showNotice(String account) {
        if (account == null || this.adapter == null) {
            return;
        }
        List<ChatRoomMember> data = ((RoomNormalListAdapter) this.adapter).getData();
        if (!CollectionUtils.isEmpty(data)) {
            hideEmptyView();
            // Iterator removal drops every row with that account without a
            // ConcurrentModificationException.
            ListIterator<ChatRoomMember> listIterator = data.listIterator();
            while (listIterator.hasNext()) {
                if (Objects.equals(listIterator.next().getAccount(), account)) {
                    listIterator.remove();
                }
            }
            this.adapter.notifyDataSetChanged();
            if (data.size() == 0) {
                // showNoData ignores its argument and always shows the no-admin string resource.
                showNoData("暂没有设置管理员");
            }
        } else {
            showNoData("暂没有设置管理员");
        }
        // adminCount is not decremented, so removing one row from "(3/5)" shows "(2/5)".
        this.tvManagerNum.setText(getString(R.string.s_1420_admin_set) + "(" + data.size() + "/" + this.adminCount + ")");
        toast(R.string.s_operate_successfully);
    }

    @Override
    protected void initListeners() {
        this.adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (hasListData()) {
            final ChatRoomMember chatRoomMember = (ChatRoomMember) ((RoomNormalListAdapter) this.adapter).getData().get(i);
            // The nick is HTML-escaped before it goes into the HTML prompt, so markup in a nick
            // shows as text. A null nick becomes an empty string.
            getDialogHelper().showConfirm("", HtmlCompat.fromHtml(getString(R.string.s_1420_data, new Object[]{chatRoomMember.getNick() == null ? "" : TextUtils.htmlEncode(chatRoomMember.getNick())}), 0), true, () -> removeAdmin(chatRoomMember));
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        this.tvManagerNum = (TextView) findViewById(R.id.tv_mannager_num);
        findViewById(R.id.iv_manager_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules page is shown in a dialog over this list, not in a new activity.
                RoomManagerListActivity.this.showDialog(CommonWebViewDialog.newInstance(AgencyUrls.managerRuleUrl));
            }
        });
    }

    @Override
    public void showNoData(CharSequence charSequence) {
        // The empty view always uses the fixed no-admin resource string and icon.
        showEmptyView(R.drawable.ic_user_null_data, getString(R.string.s_1420_no_admin_set_yet));
    }

    @Override
    public void showError(String message) {
        toast(message);
    }
}
