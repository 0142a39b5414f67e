/*
 * Shows one medal type for one user in a two-column grid. Loading calls UserInfoService with the
 * logged-in uid, the target uid and the type. The fragment handles the reply only in its two
 * UserInfoListener event methods, which it receives while registered with ServiceLocator between
 * onCreateView and onDestroy. In edit mode, taps go to an outside listener and the selection is
 * seeded from MedalEditActivity. Otherwise a detail dialog opens, but only on the logged-in user's
 * own medals.
 */
package com.norroro.mobile.feature.old.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.norroro.mobile.feature.old.activity.MedalEditActivity;
import com.norroro.mobile.feature.old.dialog.MedalDialog;
import com.norroro.mobile.feature.old.dialog.SpecialMedalDialog;
import com.norroro.mobile.view.RecyclerRefreshLayout;
import com.norroro.mobile.widget.GridSpacingItemDecoration;
import com.lmlite.mobile.R;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.xchat_core.bean.Medal;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MedalAdapter;
import app.config.UserInfoListener;
import app.config.UserInfoService;
import core.CoreEvent;
import core.ServiceLocator;
import account.user.LoginApi;

public class MedalFragment extends Fragment implements MedalAdapter.MedalClickListener{
    /**
     * Set from the arguments in onCreate. Event replies whose type differs from this are ignored.
     */
    private int type;
    private long uid;
    private RecyclerView recyclerView;
    private MedalAdapter adapter;
    private RecyclerRefreshLayout refreshLayout;
    /**
     * Handed to the adapter once in onViewCreated, then refilled in place by onRequestMedalList
     * rather than replaced.
     */
    private List<Medal> medals = new ArrayList<>();
    /**
     * Both dialogs are created on first use, reused afterwards, and dismissed and cleared in
     * onDestroy.
     */
    private MedalDialog medalDialog;
    private SpecialMedalDialog specialMedalDialog;
    private boolean editMode = false;
    private OnMedalClickListener listener;

    public interface OnMedalClickListener {
        void onMedalClick(Medal medal);
    }

    /**
     * A tap while the dialog is already open only sets the new medal on it, without calling show
     * again.
     */
    private void showMedalDialog(Medal medal) {
        if (medalDialog == null) {
            medalDialog = new MedalDialog(requireContext());
        }

        medalDialog.setMedal(medal);
        if (!medalDialog.isShowing()) {
            medalDialog.show();
        }
    }

    private void showSpecialMedalDialog(Medal medal) {
        if (specialMedalDialog == null) {
            specialMedalDialog = new SpecialMedalDialog(requireContext());
        }

        specialMedalDialog.setMedal(medal);
        if (!specialMedalDialog.isShowing()) {
            specialMedalDialog.show();
        }
    }

    /**
     * Nothing is returned here. The outcome arrives through onRequestMedalList or
     * onRequestMedalListFail.
     */
    private void loadMedals() {
        ServiceLocator.getCore(UserInfoService.class)
                .notifyUserState(ServiceLocator.getCore(LoginApi.class).getUid2(), uid, type);
    }

    /**
     * The edit flag is never written here, so onCreate reads it as false through getBoolean's
     * default.
     */
    public static MedalFragment newInstance(int type, long uid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("uid", uid);

        MedalFragment fragment = new MedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * for edit mode
     */
    public static MedalFragment newEditInstance(int type, long uid, boolean editMode) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("uid", uid);
        args.putBoolean("edit", editMode);

        MedalFragment fragment = new MedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This sets which medals are marked as selected, not the list shown. Before onViewCreated
     * creates the adapter, the call does nothing.
     */
    public void setMedals(List<Medal> medals) {
        if (adapter != null) {
            adapter.setSelectedMedals(medals);
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnMedalClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist, so build the fragment only through newInstance or newEditInstance.
        Bundle args = getArguments();
        type = args.getInt("type");
        uid = args.getLong("uid");
        // This overwrites any setEditMode call made before onCreate with the value from the
        // arguments.
        editMode = args.getBoolean("edit");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration starts here, but its removal happens in onDestroy, not onDestroyView.
        ServiceLocator.addClient(this);
        return inflater.inflate(R.layout.fragment_medal, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (medalDialog != null) {
            medalDialog.dismiss();
            medalDialog = null;
        }
        if (specialMedalDialog != null) {
            specialMedalDialog.dismiss();
            specialMedalDialog = null;
        }
        ServiceLocator.removeClient(this);
        this.listener = null;
    }

    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onRequestMedalList(List<Medal> medals, int type) {
        // Several fragments with different types can receive the same event, and the type check
        // keeps each one to its own list. An empty or null reply still stops the spinner but keeps
        // the items already shown.
        if (this.type == type) {
            refreshLayout.setRefreshing(false);
            if (!CollectionUtils.isEmpty(medals)) {
                this.medals.clear();
                this.medals.addAll(medals);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @CoreEvent(coreClientClass = UserInfoListener.class)
    public void onRequestMedalListFail(String error, int type) {
        if (this.type == type) {
            // A failure only stops the spinner for the matching type and leaves the current list
            // unchanged.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = requireView().findViewById(R.id.recycler_view);
        refreshLayout = requireView().findViewById(R.id.refresh_layout);

        adapter = new MedalAdapter(requireContext());
        adapter.setMedals(medals);
        adapter.setListener(this);
        if (editMode) {
            adapter.setSelectionMode(true);
            // Setting the selection works at this point because the adapter was just assigned. The
            // worn medals come only from a MedalEditActivity host.
            if (getActivity() instanceof MedalEditActivity) {
                setMedals(((MedalEditActivity)getActivity()).getWearMedals());
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        int spacing = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // The span count of 2 here matches the two columns of the GridLayoutManager above.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        loadMedals();
        // Pull-to-refresh repeats the same request as the first load.
        refreshLayout.setOnRefreshListener(this::loadMedals);
    }

    @Override
    public void onMedalItemClick(int position, Medal medal) {
        // Edit mode forwards every tap to the listener, if one is set. Outside edit mode, dialogs
        // open only when uid is the logged-in user's own, so taps on another user's medals do
        // nothing.
        if (editMode) {
            LogUtils.d("item click" + (listener == null ? "null" : "not null"));
            if (listener != null) {
                listener.onMedalClick(medal);
            }
        } else if (uid == ServiceLocator.getCore(LoginApi.class).getUid2()) {
            // medals of type 2 are shown in the special dialog
            if (medal.getType() == 2) {
                showSpecialMedalDialog(medal);
            } else {
                showMedalDialog(medal);
            }
        }
    }

    public void setEditMode(boolean editMode) {
        // Called before the view exists, this only stores the flag, and onViewCreated applies it
        // later.
        this.editMode = editMode;
        if (adapter != null) {
            adapter.setSelectionMode(editMode);
            adapter.notifyDataSetChanged();
        }
    }
}
