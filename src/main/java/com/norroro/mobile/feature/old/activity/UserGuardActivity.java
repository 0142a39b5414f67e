/*
 * Shows a paged list of Guardian entries for a uid passed in the launching intent. Both load hooks
 * ask MinePresenter for the current page of that uid's guardians, and results arrive through
 * onGuardiansLoaded into showList. A right-hand toolbar icon opens a tips dialog with the gift
 * rule text. A click on a child view inside a row opens UserInfoActivity for that guardian's uid.
 */
package com.norroro.mobile.feature.old.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.juxiao.androidx.widget.AppToolBar;
import com.norroro.mobile.base.activity.BaseMvpListActivity;
import com.norroro.mobile.contract.presenter.MinePresenter;
import com.norroro.mobile.feature.old.ProfileView;
import com.norroro.mobile.feature.old.adapter.UserGuardAdapter;
import com.norroro.mobile.widget.dialog.MessageTipsDialog;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.base.old.factory.CreatePresenter;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.Guardian;

import java.util.List;

@CreatePresenter(MinePresenter.class)
public class UserGuardActivity extends BaseMvpListActivity<UserGuardAdapter, ProfileView, MinePresenter> implements ProfileView{

    /**
     * Uid whose guardians are listed; read from the GUARDIAN_UID extra in handleIntent, 0 when the
     * extra is missing.
     */
    private long guardianUid;

    private void showGiftRuleDialog() {
        showDialog(MessageTipsDialog.newInstance(getString(R.string.s_gifts_of_up_to_999_gold_coins_within_15_days)));
    }

    public static void launch(Context activity, long guardianUid) {
        Intent intent = new Intent(activity, UserGuardActivity.class);
        intent.putExtra("GUARDIAN_UID", guardianUid);
        // With CLEAR_TOP, if an instance of this activity is already in the task, the activities
        // above it are cleared instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onAfterLoadData() {
        getMvpPresenter().getGuardians(getCurrentPage(), guardianUid);
    }

    @Override
    public void loadData() {
        getMvpPresenter().getGuardians(getCurrentPage(), guardianUid);
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.guardian_list_title);
    }

    @Override
    protected void initToolbar(AppToolBar toolbar) {
        toolbar.setRightImageBtnVisibility(View.VISIBLE);
        toolbar.setRightBtnImage(R.mipmap.ic_withdraw_status_bar_rule);
        toolbar.setOnRightImgBtnClickListener(() -> {
            showGiftRuleDialog();
        });
    }

    @Override
    protected UserGuardAdapter createAdapter() {
        return new UserGuardAdapter();
    }

    @Override
    public void onGuardiansLoaded(List<Guardian> guardians) {
        showList(guardians);
    }

    @Override
    protected void initListeners() {
        // Only child-view clicks are registered, so taps arrive in onItemChildClick; no whole-row
        // click listener is set.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips the lookup when the adapter is missing or its data is empty, so get(position) is
        // never reached on an empty list.
        if (this.adapter != null && CollectionUtils.isNotEmpty(((UserGuardAdapter) this.adapter).getData())) {
            Guardian userInfo = ((UserGuardAdapter) this.adapter).getData().get(position);
            UserInfoActivity.Companion.start(this, userInfo.getUid());
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        guardianUid = intent.getLongExtra("GUARDIAN_UID", 0L);
    }
}
