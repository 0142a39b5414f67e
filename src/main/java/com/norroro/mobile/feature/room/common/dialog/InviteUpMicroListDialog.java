/*
 * Shows a bottom sheet listing room users from one of four server lists, lets the user tick users
 * to invite onto the mic, and dismisses on confirm once at least one is ticked. The list shown
 * depends on mode, which setupList sets once from the indexUpper argument (1 or 2) and which feeds
 * loadQueue. Every load clears the selection first and may then auto-select users. The selection
 * lives in two places that must stay in step: the selectedUsers set and each item's checked flag,
 * both changed through toggleUser or the select-all handler. In mode 2 a countdown from the
 * countDown argument blocks selection and confirmation until it ends, and the server-supplied
 * remainingInviters caps how many users can be ticked.
 */
package com.norroro.mobile.feature.room.common.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnemex.erban.libcommon.utils.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norroro.mobile.base.fragment.BaseStatusDialogFragment;
import com.norroro.mobile.feature.room.common.adapter.RoomLianMaiListAdapter;
import com.lmlite.mobile.R;
import com.pelnemex.erban.databinding.DialogLianMaiDataBinding;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.CommonParamUtil;
import com.pelnemex.erban.libcommon.utils.NetworkUtils;
import com.pelnemex.erban.libcommon.utils.ToastUtils2;
import com.pelnemex.xchat_core.bean.RoomConsumeInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMicQueueInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.net.callback.NetCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import core.ServiceLocator;

import dimens.ApiUrls;

import app.api.ApiCallbacks;

import account.user.LoginApi;

public class InviteUpMicroListDialog extends BaseStatusDialogFragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private long roomId;

    /**
     * 0 matches no list, so the first setMode call from setupList never returns early and always
     * triggers a load.
     */
    private int mode = 0;
    private DialogLianMaiDataBinding binding;
    private RoomLianMaiListAdapter adapter;
    /**
     * Users currently ticked, kept in step with each RoomConsumeInfo's checked flag; its size
     * drives the confirm button's count label and the mode 2 invite cap.
     */
    private final Set<RoomConsumeInfo> selectedUsers = new HashSet<>();
    private int gender;
    /**
     * Countdown length in milliseconds from the arguments; 0 or less starts no timer, so
     * countdownSeconds stays 0.
     */
    private long countDown;
    private boolean indexUpper;
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left on the timer, updated on each tick and forced to 0 on finish; any value
     * above 0 in mode 2 locks selection and the confirm button.
     */
    private int countdownSeconds;
    /**
     * Taken from the server's diff on every successful load, even one for a mode no longer shown,
     * and used as the mode 2 selection limit.
     */
    private int remainingInviters; // 剩余可邀请数目

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_lian_mai_data;
    }

    @Override
    protected void setWindowLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean setOnTouchOutSideCancel() {
        return true;
    }

    @Override
    protected int setWindowAnimations() {
        return R.style.ErbanCommonWindowAnimationStyle;
    }

    @Override
    public void initViews(View v, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(v);
        // Without room info roomId stays 0 and is sent as "0" in the request.
        RoomInfo roomInfo = AvRoomDataManager.getInstance().getRoomInfo();
        if (roomInfo != null) {
            roomId = roomInfo.getRoomId();
        }

        // setupList already sends the first request through setMode, so the load is under way
        // before the timer below starts.
        setupList();
        if (countDown > 0) {
            startCountDown(countDown);
        }
    }

    @Override
    public void onRetry() {
        loadQueue(mode);
    }

    @Override
    protected void onViewInitialized() {
        binding.dtConfirm.setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
    }

    /**
     * Runs after each successful load and when the timer finishes. Mode 1 ticks only the first
     * user. Mode 2 does nothing while the countdown runs; afterwards it ticks the first 10 when
     * there are at least 10 users and 10 invites left, and for shorter lists the smaller of list
     * size and invites left, e.g. 6 users with 4 left ticks 4, with 8 left ticks all 6.
     */
    private void autoSelectUsers(int listType) {
        if (adapter == null || !CollectionUtils.isNotEmpty(adapter.getData())) {
            return;
        }
        // 申请上麦列表,默认选择用户
        if (listType == 1) {
            int position = 0;
            RoomConsumeInfo roomConsumeInfo = adapter.getData().get(position);
            toggleUser(roomConsumeInfo, position);
            // 可以抱麦列表,默认选择10项,最大10项.
        } else if (listType == 2) {
            // 倒计时到了才去选人
            if (countdownSeconds == 0) {
                if (adapter.getData().size() >= 10 && remainingInviters >= 10) {
                    selectFirstUsers(10);
                } else if (adapter.getData().size() < 10) {
                    if (remainingInviters <= adapter.getData().size()) {
                        selectFirstUsers(remainingInviters);
                    } else {
                        selectFirstUsers(adapter.getData().size());
                    }
                }
            }
        }
    }

    /**
     * Returns early for the current mode, so it only reloads on a real switch. The button is
     * locked here if a mode 2 countdown is already running, matching what onTick shows. The
     * selection is cleared before loadQueue so the new list starts with nothing ticked.
     */
    private void setMode(int type) {
        if (type == mode) return;
        mode = type;
        if (mode == 2 && countdownSeconds > 0) {
            binding.dtConfirm.setClickable(false);
            binding.dtConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_invite_up_micro_cancel_btn));
            binding.dtConfirm.setText(getString(R.string.todo21, countdownSeconds + ""));
        } else {
            binding.dtConfirm.setClickable(true);
            binding.dtConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_invite_up_micro_confirm_btn));
            binding.dtConfirm.setText(StringUtils.getString(R.string.s_confirm));
        }
        // 重置选中勾选框
        resetSelection();
        loadQueue(mode);
        binding.tvInviteCount.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    private void loadQueue(int mode) {
        showLoading();
        Map<String, String> commonParams = CommonParamUtil.getCommonParams();
        // Sends the opposite gender code: a stored gender of 1 sends "2"; any other value,
        // including the default 0, sends "1".
        commonParams.put("gender", String.valueOf(gender == 1 ? 2 : 1));
        commonParams.put("roomid", String.valueOf(roomId));
        commonParams.put("ticket", ServiceLocator.getCore(LoginApi.class).getTicket2());
        commonParams.put("uid", String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2()));
        // Mode 1 uses the apply wait list, 2 the mic active list, 3 the guest list, and any other
        // value the family online list.
        String url = mode == 1 ? ApiUrls.applyWaitListUrl() : mode == 2 ? ApiUrls.micActiveListUrl() : mode == 3 ? ApiUrls.micGuestListUrl() : ApiUrls.familyOnlineUrl();
        ApiCallbacks.getInstance().request(url, commonParams, new NetCallback<RoomMicQueueInfo>() {
            @Override
            public void onSuccess(String s, RoomMicQueueInfo info) {
                // Responses arriving after onDestroyView find binding null and are ignored.
                if (binding == null) return;
                removeStatus();
                binding.tvInviteCount.setText(getString(R.string.todo22, info.getDiff() + ""));
                // The count label and remainingInviters are updated before the mode check, so a
                // response for a mode no longer shown still changes them.
                remainingInviters = info.getDiff();
                // The mode parameter captured by this callback shadows the field. Comparing the
                // two drops a list that belongs to a mode switched away from while the request was
                // pending.
                if (mode != InviteUpMicroListDialog.this.mode) return;
                if (CollectionUtils.isNotEmpty(info.getRoomMicQueue())) {
                    adapter.setNewData(info.getRoomMicQueue());
                    // Auto-selection runs only after the new data is in the adapter, because it
                    // reads users by position from adapter.getData().
                    autoSelectUsers(mode);
                } else {
                    showDefaultNoData();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                removeStatus();
                // With a connection the failure is shown as an empty list. Without one, the
                // network error view offers a retry, which reloads the current mode through
                // onRetry.
                if (NetworkUtils.isNetworkAvailable(Utils.getApp())) {
                    showDefaultNoData();
                } else {
                    showNetworkError();
                }
            }
        });
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomLianMaiListAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        // A zero change duration stops the row from flashing when toggleUser replaces a single
        // item.
        if (binding.recyclerView.getItemAnimator() != null) {
            binding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // indexUpper picks the apply list (1), otherwise the mic active list (2); this call is the
        // only place the mode is set.
        setMode(indexUpper ? 1 : 2);
    }

    /**
     * The checkbox has already flipped its own state when this click handler runs, so isChecked()
     * is the state the user asked for. Each refusal path turns it back off.
     */
    private void onCheckAllClicked() {
        //    倒计时阶段不让全选
        if (mode == 2 && countdownSeconds > 0) {
            ToastUtils2.show(getString(R.string.s_inviting_to_enter_the_room, countdownSeconds + ""));
            binding.checkAll.setChecked(false);
            binding.checkAll.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            return;
        }

        if (adapter == null || CollectionUtils.isEmpty(adapter.getData())) {
            // 无数据用户还点击全选
            ToastUtils2.showRes(R.string.s_no_data_yet);
            binding.checkAll.setChecked(false);
            binding.checkAll.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            return;
        }
        // 全选时间差勾选超出部分不可选
        if (binding.checkAll.isChecked()) {
            // Select-all is refused in mode 2 when the list is longer than the invites left, e.g.
            // 5 users with 3 left shows the toast and unticks the box. Shorter lists, or other
            // modes, tick everyone.
            if (remainingInviters < adapter.getData().size() && mode == 2) {
                // 提示选中人数超过剩余人数、
                ToastUtils2.show(getString(R.string.s_the_balance_inviteable_number_is_only_, remainingInviters + ""));
                binding.checkAll.setChecked(false);
                binding.checkAll.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            } else {
                adapter.getData().forEach(user -> {
                    // Only unticked users are flipped and added, so users ticked earlier are not
                    // counted twice.
                    if (!user.isChecked()) {
                        user.setChecked(!user.isChecked());
                        selectedUsers.add(user);
                    }
                });
                adapter.notifyDataSetChanged();
                binding.checkAll.setText(getString(R.string.s_unselect_all));
                binding.checkAll.setChecked(true);
                binding.dtConfirm.setText(getString(R.string.todo20, selectedUsers.size() + ""));
            }
        } else {
            // Unticking clears every flag and then the whole set, so both stores end empty
            // together.
            adapter.getData().forEach(user -> {
                if (user.isChecked()) {
                    user.setChecked(!user.isChecked());
                }
            });
            adapter.notifyDataSetChanged();
            binding.checkAll.setChecked(false);
            binding.dtConfirm.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.s_confirm));
            binding.checkAll.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            selectedUsers.clear();
        }
    }

    /**
     * Used on every mode switch and on view teardown; it writes to binding, so it must run while
     * binding is still set.
     */
    private void resetSelection() {
        selectedUsers.clear();
        binding.checkAll.setText(StringUtils.getString(R.string.empty_s_select_all1));
        adapter.setNewData(null); // 显式清空
        binding.dtConfirm.setText(StringUtils.getString(R.string.s_confirm));
        binding.checkAll.setChecked(false);
    }


    private void onConfirmClicked() {
        // Confirm only closes the dialog when at least one user is ticked; otherwise it shows a
        // toast and stays open.
        if (selectedUsers != null && selectedUsers.size() > 0) {
            dismiss();
        } else {
            ToastUtils2.showRes(R.string.s_no_user_selected);
        }
    }

    /**
     * Flips one user's checked flag, keeps selectedUsers in step, and refreshes only that row
     * through adapter.setData. Unticking always clears select-all; ticking sets it only when the
     * set covers the whole list, e.g. ticking the 5th of 5 users. The confirm label shows the
     * ticked count and falls back to the plain confirm text when none remain.
     */
    private void toggleUser(RoomConsumeInfo user, int position) {
        if (user.isChecked()) {
            selectedUsers.remove(user);
            binding.checkAll.setChecked(false);
            binding.checkAll.setText(com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            user.setChecked(false);
            adapter.setData(position, user);
            binding.dtConfirm.setText(selectedUsers.size() > 0 ? getString(R.string.todo20, selectedUsers.size() + "") : com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.s_confirm));
        } else {
            selectedUsers.add(user);
            binding.checkAll.setChecked(selectedUsers.size() == adapter.getData().size());
            binding.checkAll.setText(selectedUsers.size() == adapter.getData().size() ? getString(R.string.s_unselect_all) : com.pelnemex.erban.libcommon.utils.StringUtils.getString(R.string.empty_s_select_all1));
            user.setChecked(true);
            adapter.setData(position, user);
            binding.dtConfirm.setText(getString(R.string.todo20, selectedUsers.size() + ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // countDown is in milliseconds and indexUpper chooses the starting list; without
            // arguments gender stays 0, no timer runs and mode 2 is used.
            gender = bundle.getInt("gender", 0);
            countDown = bundle.getLong("countDown", 0);
            indexUpper = bundle.getBoolean("indexUpper", false);
        }
    }


    /**
     * Toggles rather than sets, so a user already ticked would be unticked. maxToSelect must not
     * exceed the list size, and 0 or a negative value ticks nobody.
     */
    public void selectFirstUsers(int maxToSelect) {
        for (int i = 0; i < maxToSelect; i++) {
            RoomConsumeInfo user = adapter.getData().get(i);
            toggleUser(user, i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dt_confirm:
                onConfirmClicked();
                break;
            case R.id.check_all:
                onCheckAllClicked();
                break;
        }
    }

    public void startCountDown(long duration) {
            // Ticks every 1000 ms; for example, 9500 ms remaining gives countdownSeconds 9.
            // Outside mode 2 the button stays enabled and shows the ticked count while the seconds
            // still count down.
            countDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownSeconds = (int) (millisUntilFinished / 1000);
                    if (mode == 2) {
                        binding.dtConfirm.setClickable(false);
                        binding.dtConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_invite_up_micro_cancel_btn));
                        binding.dtConfirm.setText(getString(R.string.todo21, countdownSeconds + ""));
                    } else {
                        binding.dtConfirm.setClickable(true);
                        binding.dtConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_invite_up_micro_confirm_btn));
                        binding.dtConfirm.setText(selectedUsers.size() > 0 ? getString(R.string.todo20, selectedUsers.size() + "") : StringUtils.getString(R.string.s_confirm));
                    }
                }

                @Override
                public void onFinish() {
                    binding.dtConfirm.setClickable(true);
                    binding.dtConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_invite_up_micro_confirm_btn));
                    binding.dtConfirm.setText(selectedUsers.size() > 0 ? getString(R.string.todo20, selectedUsers.size() + "") : StringUtils.getString(R.string.s_confirm));
                    // Forced to 0 so the lock lifts whatever value the last tick left;
                    // autoSelectUsers and the selection guards all test for 0.
                    countdownSeconds = 0;
                    // Auto-selection after the timer happens only when nothing is ticked yet, and
                    // only if the list has loaded, because autoSelectUsers returns on empty data.
                    if (mode == 2 && selectedUsers.isEmpty()) {
                        autoSelectUsers(mode);
                    }
                }
            }.start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter != null && CollectionUtils.isNotEmpty(this.adapter.getData())) {
            RoomConsumeInfo user = this.adapter.getData().get(position);
            // While the mode 2 countdown runs, taps only show the seconds left. After it ends,
            // reaching remainingInviters still lets ticked users be unticked but blocks new ones,
            // e.g. with 2 invites left and 2 ticked only unticking works.
            if (mode == 2 && countdownSeconds > 0) {
                ToastUtils2.show(getString(R.string.s_inviting_to_enter_the_room, countdownSeconds + ""));
                return;
            } else if (mode == 2 && selectedUsers.size() >= remainingInviters) {
                if (user.isChecked()) {
                    toggleUser(user,position);
                } else {
                    ToastUtils2.showRes(R.string.s_the_selected_number_has_exceeded_the_remaining_number_of_inviters);
                }
            } else {
                toggleUser(user,position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before binding is cleared, since its callbacks write to binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // resetSelection runs while binding is still set, because it writes to the views.
        resetSelection();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null || !CollectionUtils.isNotEmpty(this.adapter.getData())) {
            return;
        }

        switch (view.getId()) {
            // 处理点击头像事件
            case R.id.avatar:
                // Avatar taps open the user info dialog as a child fragment, whatever the mode or
                // countdown.
                RoomConsumeInfo consumeInfo = (RoomConsumeInfo) this.adapter.getData().get(position);
                RoomUserInfoDialog.newInstance(consumeInfo.getUid()).show(getChildFragmentManager(), RoomUserInfoDialog.Companion.getLogTag());
                break;
            // 处理点击复选框事件
            case R.id.ck_user:
                RoomConsumeInfo user = (RoomConsumeInfo) this.adapter.getData().get(position);
                // The same rules as onItemClick, written the other way round: the limit check here
                // only stops ticking a new user, so unticking is always allowed once the countdown
                // is over.
                if (mode == 2 && countdownSeconds > 0) {
                    ToastUtils2.show(getString(R.string.s_inviting_to_enter_the_room, countdownSeconds + ""));
                    return;
                } else if (mode == 2 && selectedUsers.size() >= remainingInviters && !user.isChecked()) {
                    ToastUtils2.showRes(R.string.s_the_selected_number_has_exceeded_the_remaining_number_of_inviters);
                    return;
                }
                toggleUser(user,position);

                break;
        }
    }

}
