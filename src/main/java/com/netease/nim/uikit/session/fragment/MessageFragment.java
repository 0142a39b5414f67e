/*
 * Runs one chat screen. onViewCreated reads the arguments, builds the session context, the list,
 * the input and the action buttons, registers for incoming messages and loads the newest page. The
 * rows live in items: refreshMessageList replaces it with the newest page, loadOlderMessages hands
 * earlier pages to the adapter, and addMessage appends a message or replaces the one with the same
 * uuid, for both received and sent messages. Every send goes through sendNimMessage, which checks
 * the region flag and shows the message before the server answers. The observer is added in
 * onViewCreated and removed in onDestroyView, and onResume and onPause tell the SDK whether this
 * chat is open.
 */
package com.netease.nim.uikit.session.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lmlite.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ait.AitBlock;
import com.netease.nim.uikit.ait.AitTextChangeListener;
import com.netease.nim.uikit.ait.selector.AitContactSelector;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.TeamService;
import com.norroro.mobile.feature.room.AitTextWatcher;
import com.pelnemex.xchat_core.components.nim.ChatInputListener;
import com.pelnemex.xchat_core.components.nim.NimSessionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat: its messages, oldest at the top (older ones are loaded when the list is scrolled to its
 * top), a text input with a send button and the customization's action buttons. Arguments:
 * "account" (the other user's account or the group id), "type" (SessionTypeEnum, P2P when
 * missing) and "customization" (SessionCustomization, the kit's common one when missing).
 */
public class MessageFragment extends TFragment implements ChatInputListener, AitTextChangeListener {

    /**
     * Messages per query. When loadOlderMessages gets back fewer than this, the history has ended.
     */
    private static final int PAGE_SIZE = 20;

    private String sessionId;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private NimSessionContext container;

    private RecyclerView messageListView;
    private EditText editTextMessage;
    private MsgAdapter adapter;
    /**
     * This same list object is handed to MsgAdapter when it is created and is then changed in
     * place. Each change here is followed by a notify call on the adapter.
     */
    private final List<IMMessage> items = new ArrayList<>();

    /** False when the two users are in regions that may not message each other. */
    private boolean sameArea = true;

    /**
     * Kept in a field so the same instance is passed to observeReceiveMessage both to register and
     * to unregister.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = this::onIncomingMessages;

    /** Group chats: a typed "@" opens the member picker; the picked member is mentioned. */
    private final AitTextWatcher aitWatcher = new AitTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // count == 1 means one character was inserted at start. The picker opens only when
            // that single character is '@', so pasting a longer text that contains '@' does not
            // open it.
            if (count == 1 && s.charAt(start) == '@') {
                // The picked member is inserted right after the typed '@', at start + 1.
                // insertAitMember is the watcher's own method, and 2 and false are passed to it as
                // they stand.
                AitContactSelector.show(requireContext(), sessionId, (account, name) -> insertAitMember(account, name, 2, start + 1, false));
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        // Built after parseArguments because it needs sessionId and sessionType. It must exist
        // before setupActions, which hands it to every action.
        container = new NimSessionContext(requireActivity(), sessionId, sessionType, this);
        if (sessionType == SessionTypeEnum.Team) {
            // Group chats give the context the group record looked up by this id.
            container.setTeam(NIMClient.getService(TeamService.class).queryTeamBlock(sessionId));
        }

        messageListView = view.findViewById(R.id.messageListView);
        editTextMessage = view.findViewById(R.id.editTextMessage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short chat at the bottom of the screen, next to the input.
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messageListView, items);
        // The adapter calls this when the user scrolls to the top, to load the page before the
        // rows already shown.
        adapter.setOnFetchMoreListener(this::loadOlderMessages);
        messageListView.setAdapter(adapter);

        if (customization != null && !TextUtils.isEmpty(customization.backgroundUri)) {
            ((ImageView) view.findViewById(R.id.message_background)).setImageURI(Uri.parse(customization.backgroundUri));
        }
        setupActions(view.findViewById(R.id.actionsLayout));
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onSendClicked());
        // Mentions apply only to group chats, so the '@' watcher is attached only there.
        if (sessionType == SessionTypeEnum.Team) {
            aitWatcher.setListener(this);
            editTextMessage.addTextChangedListener(aitWatcher);
        }

        // Registered before the first query, so messages that arrive while the query runs still
        // reach addMessage, and refreshMessageList keeps them after the loaded page.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        refreshMessageList();
    }

    private void parseArguments() {
        Bundle arguments = getArguments();
        // A missing Bundle is treated as an empty one, so sessionId can end up null and the
        // defaults below apply.
        if (arguments == null) {
            arguments = new Bundle();
        }
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        customization = (SessionCustomization) arguments.getSerializable("customization");
        if (customization == null) {
            customization = sessionType == SessionTypeEnum.Team
                    ? NimUIKit.getCommonTeamSessionCustomization() : NimUIKit.getCommonP2PSessionCustomization();
        }
    }

    private void setupActions(LinearLayout actionsLayout) {
        if (customization == null || customization.actions == null) {
            return;
        }
        // Each action button is a 40dp square, converted to pixels for its layout params.
        int size = ScreenUtil.dip2px(40);
        for (BaseAction action : customization.actions) {
            // Each action gets the session context before its button can be clicked.
            action.setContainer(container);
            ImageView button = new ImageView(getContext());
            button.setImageResource(action.getIconResId());
            button.setContentDescription(getString(action.getTitleId()));
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this chat as open with the SDK while the fragment is visible. onPause clears it.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so later messages stop reaching this list.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroyView();
    }

    /** Loads the newest page of the chat again. */
    public void refreshMessageList() {
        // Offset 0 asks for the newest PAGE_SIZE messages. The callback receives them newest
        // first.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, 0, PAGE_SIZE)
                .setCallback(new QueryCallback() {
                    @Override
                    public void onSuccess(List<IMMessage> newestFirst) {
                        // refreshMessageList is public and may be answered before onViewCreated
                        // has created the adapter.
                        if (adapter == null) {
                            return;
                        }
                        // messages sent or received while the query was answered stay after the page
                        List<IMMessage> shown = new ArrayList<>(items);
                        items.clear();
                        items.addAll(oldestFirst(newestFirst));
                        // Example: the page ends at time 1000 and shown holds messages at 900 and
                        // 1100. Only the one at 1100 is added back. An empty page uses
                        // Long.MIN_VALUE, so every shown message is kept.
                        long newest = items.isEmpty() ? Long.MIN_VALUE : items.get(items.size() - 1).getTime();
                        for (IMMessage message : shown) {
                            if (message.getTime() > newest) {
                                items.add(message);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    private void loadOlderMessages() {
        // The offset is items.size(), which counts every row shown, including messages that
        // addMessage appended after the last refresh.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, items.size(), PAGE_SIZE)
                .setCallback(new QueryCallback() {
                    @Override
                    public void onSuccess(List<IMMessage> newestFirst) {
                        if (adapter == null) {
                            return;
                        }
                        // The page is turned oldest first before the adapter puts it above the
                        // current rows.
                        adapter.fetchMoreComplete(oldestFirst(newestFirst));
                        // A null or short page means nothing older is left. For example, 7 of 20
                        // stops further fetches, while exactly 20 allows one more query, which may
                        // come back empty.
                        if (newestFirst == null || newestFirst.size() < PAGE_SIZE) {
                            adapter.fetchMoreEnd();
                        }
                    }
                });
    }

    private static List<IMMessage> oldestFirst(List<IMMessage> newestFirst) {
        // Copies before reversing, so the caller's list is left as it was. A null list becomes an
        // empty one.
        List<IMMessage> list = newestFirst != null ? new ArrayList<>(newestFirst) : new ArrayList<>();
        Collections.reverse(list);
        return list;
    }

    private void onIncomingMessages(List<IMMessage> messages) {
        if (adapter == null || messages == null) {
            return;
        }
        for (IMMessage message : messages) {
            // The observer receives messages from every chat. Only those whose type and id match
            // this chat are shown.
            if (message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId)) {
                addMessage(message);
            }
        }
    }

    /**
     * Matching by uuid turns a second arrival of the same message into an in-place replace rather
     * than a duplicate row.
     */
    private void addMessage(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        items.add(message);
        // Only a new row scrolls the list to the bottom. A replaced row leaves the scroll position
        // as it is.
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    private void onSendClicked() {
        String text = editTextMessage.getText().toString();
        // Input that is only whitespace is not sent. Text that is sent keeps its leading and
        // trailing spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        // Only the first mentioned member is put on the forced push list.
        AitBlock ait = aitWatcher.getFirstAitMember();
        if (ait != null) {
            MemberPushOption option = new MemberPushOption();
            option.setForcePushList(Collections.singletonList(ait.account));
            message.setMemberPushOption(option);
        }
        // The input and the mention state are cleared only when the send went ahead. A blocked
        // send leaves the text in place.
        if (sendNimMessage(message, null)) {
            editTextMessage.setText("");
            aitWatcher.reset();
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Called by the mention watcher to put text into the input at the given position.
        editTextMessage.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        editTextMessage.getEditableText().replace(start, start + length - 1, "");
    }

    /**
     * Sends the message and shows it in the list; callback (may be null) gets the answer. Returns
     * false, with a notice, when the two users may not message each other.
     */
    public boolean sendNimMessage(IMMessage message, RequestCallback<Void> callback) {
        // Checked before any SDK call, so a blocked message is neither sent nor added to the list.
        if (!sameArea) {
            Toast.makeText(getContext(), R.string.s_1580_you_cannot_send_messages_or_gifts_to_this_user_in_the_current_area, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The SDK's answer is only forwarded to the optional callback. A failure does not remove
        // the row that was added below.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        // The message is shown at once, without waiting for the answer. If the same uuid arrives
        // again, addMessage replaces the row instead of adding a second one.
        if (adapter != null) {
            addMessage(message);
        }
        return true;
    }

    /** Whether the two users are in regions that may message each other. */
    public void userAndSameArea(boolean sameArea) {
        this.sameArea = sameArea;
    }

    /** True when the fragment used the back press. */
    public boolean onBackPressed() {
        // The back press is never consumed here, so the host keeps its own handling.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every action receives every result. Nothing is filtered by requestCode here.
        if (customization != null && customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    // ChatInputListener: what the actions ask of the chat

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public void sendMessage(IMMessage message) {
        // Sends from actions take the same path as the send button, so the region check and the
        // list update apply. The boolean result is dropped.
        sendNimMessage(message, null);
    }

    @Override
    public void onInputPanelExpand() {
    }

    /**
     * Query failures and exceptions are ignored. The list keeps what it showed, and
     * loadOlderMessages does not signal an end.
     */
    private abstract static class QueryCallback implements RequestCallback<List<IMMessage>> {
        @Override
        public void onFailed(int code) {
        }

        @Override
        public void onException(Throwable exception) {
        }
    }
}
