/*
 * Shows a dialog listing the group's members other than the signed-in user, and passes the tapped
 * member's account and shown name to the caller. The list opens empty. The member query's callback
 * fills the shared items list and refreshes the adapter, while each row gets its click handler as
 * it attaches.
 */
package com.netease.nim.uikit.ait.selector;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.ait.selector.adapter.AitContactAdapter;
import com.netease.nim.uikit.ait.selector.model.AitContactItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import account.user.LoginApi;
import core.ServiceLocator;

/** The @-mention picker of a group chat: the group's other members (AitContactAdapter); a tap hands one on and closes it. */
public class AitContactSelector {

    public interface OnSelectListener {
        void onSelect(String account, String name);
    }

    public static void show(Context context, String teamId, OnSelectListener listener) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        List<AitContactItem> items = new ArrayList<>();
        AitContactAdapter adapter = new AitContactAdapter(list, items);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(list).show();
        // Rows are wired as they attach rather than in the adapter, so the handler looks up the
        // tapped position at click time through getChildAdapterPosition.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(v -> {
                    // The cast holds because every item is built from a TeamMember in the query
                    // callback below.
                    TeamMember member = (TeamMember) items.get(list.getChildAdapterPosition(v)).getModel();
                    // The dialog closes before the listener runs, and the name handed on is the
                    // text the row's textViewName shows, not a value read from the member.
                    dialog.dismiss();
                    listener.onSelect(member.getAccount(), ((TextView) v.findViewById(R.id.textViewName)).getText().toString());
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });
        // The signed-in user's uid as text, compared with each member account so that the user is
        // left out.
        String me = String.valueOf(ServiceLocator.getCore(LoginApi.class).getUid2());
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                // A null member list, whatever the result code, adds nothing and leaves the dialog
                // empty.
                for (TeamMember member : members != null ? members : new ArrayList<TeamMember>()) {
                    if (!me.equals(member.getAccount())) {
                        items.add(new AitContactItem<>(2, member));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
