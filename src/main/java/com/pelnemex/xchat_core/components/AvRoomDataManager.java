/*
 * Holds the process-wide state of the room the user is currently in: the room info, the seat (mic)
 * assignments, member lists, per-user contribution maps and thread-safe queues of arrival,
 * notification and gift events. Producers push events with the offer and enqueue methods, and the
 * UI drains them with the matching poll methods. Most queries scan the seat SparseArray, matching
 * members by account string, and compare against the current login uid fetched from ServiceLocator
 * on each call. applyRoomInfo copies flags from a fetched RoomInfo. release2 (or clearRoomData)
 * first tears down the IM connection and then calls reset, which wipes per-room state so the next
 * room starts fresh.
 */
package com.pelnemex.xchat_core.components;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;

import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.erban.libcommon.utils.CollectionUtils;
import com.pelnemex.erban.libcommon.utils.JsonData;
import com.pelnemex.xchat_core.bean.CameraFacing;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.OnlineMemberInfo;
import com.pelnemex.xchat_core.bean.PkHost;
import com.pelnemex.xchat_core.bean.RoomCharmInfo;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.bean.RoomMemberComeInfo;
import com.pelnemex.xchat_core.bean.RoomQueueInfo;
import com.pelnemex.xchat_core.bean.RoomUser;
import com.pelnemex.xchat_core.bean.UserInfo;
import com.pelnemex.xchat_core.bean.WaitQueuePersonInfo;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.RoomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import account.user.LoginApi;
import imcache.ImCache;
import kotlinx.coroutines.flow.MutableStateFlow;
import core.ServiceLocator;
import app.config.UserInfoService;
import app.music.MusicPlayerView;

import org.jetbrains.annotations.NotNull;

/**
 * 直播间管理类
 */
final public class AvRoomDataManager {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully initialized
     * manager once the reference is non-null.
     */
    private static volatile AvRoomDataManager instance;
    private static final Object lock = new Object();
    private CameraFacing cameraFacing = CameraFacing.FRONT;
    public boolean enabled = true;
    private boolean paused = false;
    /**
     * Stays null until setOnlineMembers is called, and reset leaves it unchanged.
     */
    private List<OnlineMemberInfo> onlineMembers;
    public List<ChatRoomMember> seatMembers = new ArrayList<>();
    public List<ChatRoomMember> roomMembers = new ArrayList<>();//房间人员
    /**
     * clearQueues sets this to null, so after a reset it stays null until setAccountList stores a
     * new list; setAccountList keeps the caller's reference rather than a copy.
     */
    private List<String> accountList = new ArrayList<>();
    // 麦位信息, key为麦位
    public SparseArray<RoomQueueInfo> micQueueInfos = new SparseArray<>();
    public List<ChatRoomMember> pendingMembers = new ArrayList<>();//PendingMemberQueue
    public List<ChatRoomMember> blockedMembers = new ArrayList<>();//BlockedMemberQueue
    public List<Integer> micIndexes;
    public MutableStateFlow<Boolean> stateFlow;
    /**
     * Lazily created and refreshed by getSelfMember; isRoomManager reads this field directly, so
     * it reports false until the member exists.
     */
    private ChatRoomMember selfMember;//玩家自己在房间的信息
    private RoomInfo roomInfo;
    private RoomUser roomUser;
    private long syncTime = 0L;
    private boolean firstLoad = true;
    private List<Long> followedUids = new ArrayList<>(); //切換房間需要清空
    /**
     * ConcurrentLinkedQueue lets enqueueMemberCome and pollMemberCome run on different threads
     * without extra locking; the other event queues rely on the same property.
     */
    private ConcurrentLinkedQueue<RoomMemberComeInfo> comeInfoQueue = new ConcurrentLinkedQueue<>();
    /**
     * Null until setCharmInfoMap is called and nulled again by reset, which is why every reader
     * checks for null first.
     */
    private Map<String, RoomCharmInfo> charmInfoMap; // uid->charmInfo
    private boolean applyMic = false;
    private ConcurrentLinkedQueue<RoomEvent> notifyQueue = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<RoomEvent> giftQueue = new ConcurrentLinkedQueue<>();
    /**
     * Cleared on reset together with the seat map.
     */
    public SparseArray<JsonData> seatStates = new SparseArray<>();
    private boolean initialized = false;
    private boolean locked = false;           // 是否加入了家族,默认false 未加入
    private boolean attention;
    private boolean voiceLocked = false;           // 是否语音锁
    public PkHost pkHost; // pk房间信息
    /**
     * Final and cleared on reset rather than replaced, so the getters hand out the same live map
     * for the life of the process.
     */
    private final Map<Long, Double> goldValueMap = new HashMap<>();   //  每个人的金币贡献值
    private final Map<Long, Double> charmValueMap = new HashMap<>();   // 每个人的魅力值贡献
    private int upMicAwardRemain;
    private long honeyValue;
    /**
     * Set to null by reset, so callers must check for null before reading seat coordinates.
     */
    public SparseArray<Point> seatPoints; // 麦位的位置
    private boolean banned;
    private ConcurrentLinkedQueue<RoomEvent> pendingQueue = new ConcurrentLinkedQueue<>();
    private WaitQueuePersonInfo waitQueueInfo;
    private final Map<Long, Double> redRoomPkValueMap = new HashMap<>();   // 红方每个人的pk值
    private final Map<Long, Double> blueRoomPkValueMap = new HashMap<>();  // 蓝方每个人的pk值
    /**
     * Returns to 0 on reset.
     */
    private long selectedUid;
    /**
     * Starts at -1 and reset restores -1.
     */
    private int inviteMicPosition = -1;

    /**
     * Private so that getInstance is the only way to create the manager; these assignments match
     * the field initializers and the values reset restores.
     */
    private AvRoomDataManager() {
        firstLoad = true;
        applyMic = false;
        voiceLocked = false;
        attention = false;
        upMicAwardRemain = 0;
        banned = false;
        honeyValue = 0L;
    }

    /**
     * Drops per-room member data and pending events; accountList is nulled rather than only
     * emptied, so later readers must expect null.
     */
    private void clearQueues() {
        if (selfMember != null) {
            selfMember = null;
        }
        if (accountList != null) {
            accountList.clear();
            accountList = null;
        }
        roomMembers.clear();
        seatMembers.clear();
        blockedMembers.clear();
        pendingMembers.clear();
        comeInfoQueue.clear();
        notifyQueue.clear();
        giftQueue.clear();
        pendingQueue.clear();
    }

    /**
     * Double-checked locking on a dedicated lock object. The new manager goes through
     * AvRoomDataManagerKt.init before it is published, so other threads never obtain it before
     * that call returns.
     */
    public static AvRoomDataManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    AvRoomDataManager manager = new AvRoomDataManager();
                    AvRoomDataManagerKt.init(manager);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no notification is queued; each event is handed out exactly once.
     */
    public RoomEvent pollNotify() {
        return notifyQueue.poll();
    }

    public RoomEvent pollGift() {
        return giftQueue.poll();
    }

    /**
     * getInstance() resolves to this same singleton. Returns null when no room is loaded;
     * otherwise it returns a member carrying only the owner uid as account, with an empty nick and
     * avatar.
     */
    public ChatRoomMember buildRoomOwnerMember() {
        ChatRoomMember roomOwnerMember = null;
        if (getInstance().roomInfo != null) {
            roomOwnerMember = new ChatRoomMember();
            roomOwnerMember.setAccount(String.valueOf(getInstance().roomInfo.getUid()));
            roomOwnerMember.setNick("");
            roomOwnerMember.setAvatar("");
        }
        return roomOwnerMember;
    }

    /**
     * Looks up the owner by the uid in roomInfo and returns null when no room is loaded.
     */
    public UserInfo getRoomOwnerUserInfo() {
        if (roomInfo != null) {
            return ServiceLocator.getCore(UserInfoService.class).getUserInfo(roomInfo.getUid(),true);
        }
        return null;
    }

    /**
     * Linear scan over the occupied seats that returns the first seat whose member account equals
     * the argument; an empty or null account returns null at once.
     */
    public RoomQueueInfo getQueueInfoByAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        for (int i = 0; i < micQueueInfos.size(); i++) {
            RoomQueueInfo item = micQueueInfos.valueAt(i);
            if (item.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(item.mChatRoomMember.getAccount(), account)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The bound check compares position with the number of entries, while the lookup is by seat
     * key, so a key with no entry also yields null.
     */
    public RoomQueueInfo getQueueInfoAt(int position) {
        if (position >= micQueueInfos.size()) {
            return null;
        }
        return micQueueInfos.get(position);
    }

    /**
     * Converts the current login uid to its string form so it can be matched against seat member
     * accounts.
     */
    public RoomQueueInfo getSelfQueueInfo() {
        String account = String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
        return getQueueInfoByAccount(account);
    }

    /**
     * Returns the iteration position in key order, not the seat key. With keys -1, 0 and 1, and
     * self on key 0, the result is 1. Returns -2 when self is not seated.
     */
    public int getSelfMicIndex() {
        String account = String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
        for (int i = 0; i < micQueueInfos.size(); i++) {
            RoomQueueInfo item = micQueueInfos.valueAt(i);
            if (item.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(item.mChatRoomMember.getAccount(), account)) {
                return i;
            }
        }
        return -2;
    }

    /**
     * Clears every per-room field and then resets ImManager as well. roomUser, onlineMembers,
     * waitQueueInfo, paused, enabled, cameraFacing and stateFlow are left as they were.
     */
    private void reset() {
        if (micIndexes != null) {
            micIndexes.clear();
        }
        clearQueues();
        banned = false;
        attention = false;
        voiceLocked = false;
        applyMic = false;
        firstLoad = true;
        locked = false;
        initialized = false;
        upMicAwardRemain = 0;
        honeyValue = 0L;
        roomInfo = null;
        syncTime = 0L;
        if (seatPoints != null) {
            seatPoints.clear();
        }
        seatPoints = null;

        seatStates.clear();
        micQueueInfos.clear();
        followedUids.clear();
        ImManager.get().reset();
        if (charmInfoMap != null) {
            charmInfoMap.clear();
            charmInfoMap = null;
        }
        goldValueMap.clear();
        charmValueMap.clear();
        if (pkHost != null) {
            pkHost = null;
        }
        redRoomPkValueMap.clear();
        blueRoomPkValueMap.clear();
        selectedUid = 0L;
        inviteMicPosition = -1;

    }

    public long getSyncTime() {
        return syncTime;
    }

    public List<Long> getFollowedUids() {
        return followedUids;
    }

    public boolean hasNotify() {
        if (notifyQueue == null) {
            return false;
        } else {
            return !notifyQueue.isEmpty();
        }
    }

    public boolean hasGift() {
        if (giftQueue == null) {
            return false;
        } else {
            return !giftQueue.isEmpty();
        }
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isAudioRoom() {
        if (roomInfo == null) {
            return false;
        }
        return RoomInfo.isAudioRoom(roomInfo.getType());
    }

    public boolean isBanned() {
        return banned;
    }

    /**
     * Compares string forms, so "123" matches roomId 123 but "0123" does not; a null argument or a
     * missing room gives false.
     */
    public boolean isCurrentRoom(String roomId) {
        if (roomId == null || roomInfo == null) {
            return false;
        }
        return roomId.equals(String.valueOf(roomInfo.getRoomId()));
    }

    /**
     * Treats the room as changed when none is loaded, or when either the owner uid or the room
     * type differs from the stored room.
     */
    public boolean isRoomChanged(long uid, int type) {
        if (roomInfo == null) {
            return true;
        }
        if (roomInfo.getUid() == uid && roomInfo.getType() == type) {
            return false;
        }
        return true;
    }

    public boolean isOnMicUid(long uid) {
        return isOnMicAccount(String.valueOf(uid));
    }

    /**
     * Null seat entries and empty seats are skipped; an account matched on any seat, including key
     * -1, counts as on mic.
     */
    public boolean isOnMicAccount(String account) {
        int size = micQueueInfos.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo = micQueueInfos.valueAt(i);
            if (queueInfo == null) {
                continue;
            }
            if (queueInfo.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A NullPointerException raised while reading the current uid yields false instead of
     * propagating.
     */
    public boolean isSelfUid(long uid) {
        try {
            return uid == ServiceLocator.getCore(LoginApi.class).getCurrentUid();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Unlike isSelfUid, this method has no catch, so any exception from reading the login uid
     * reaches the caller.
     */
    public boolean isSelfAccount(String account) {
        return Objects.equals(account, String.valueOf(ServiceLocator.getCore(LoginApi.class).getCurrentUid()));
    }

    public boolean isSelfOnMic() {
        return isOnMicUid(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
    }

    /**
     * 是否为房间管理
     */
    public boolean isRoomManager() {
        return selfMember != null && selfMember.getRoomManager() == 1;
    }

    /**
     * False when no room is loaded or when the current user's uid differs from the owner uid.
     */
    public boolean isSelfRoomOwner() {
        try {
            return roomInfo != null && isSelfUid(roomInfo.getUid());
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isRoomOwnerUid(long uid) {
        return roomInfo != null && (roomInfo.getUid() == uid);
    }

    public boolean isRoomOwnerAccount(String account) {
        return roomInfo != null && (Objects.equals(String.valueOf(roomInfo.getUid()), account));
    }

    /**
     * Copies the arriving member's profile and car fields into a RoomMemberComeInfo and appends it
     * for pollMemberCome. The message must carry a non-null member.
     */
    public void enqueueMemberCome(final ChatRoomMessage message) {
        ChatRoomMember member = message.getImChatRoomMember();
        RoomMemberComeInfo info = new RoomMemberComeInfo();
        info.setNickName(member.getNick());
        info.setUid(member.getUid());
        info.setExperLevel(member.getExperLevel());
        info.setCarName(member.getCar_name());
        info.setCarImgUrl(member.getCar_url());
        info.setUserAvatar(member.getAvatar());
        info.setCarSvgaUrl(member.getCarRawUrl());
        info.setCarVapUrl(member.getCar_vap_url());
        info.setCharmLevel(member.getCharmLevel());
        info.setVipId(member.getVipId());
        info.setRoomEffectInfo(message.getImChatRoomMember().getRoomEffectInfo());
        info.setCarHasVoice(member.getCar_has_voice());
        info.setCarVoiceUrl(member.getCar_voice_url());
        comeInfoQueue.offer(info);
    }

    /**
     * 超级管理员判断。
     */
    public boolean isSuperAdmin() {
        // isSuper returns a Boolean object, so it is null-checked before unboxing; a missing
        // service or missing profile also gives false.
        UserInfoService service = ServiceLocator.getCore(UserInfoService.class);
        if (service == null) return false;
        UserInfo userInfo = service.getSelfUserInfo();
        return userInfo != null && userInfo.isSuper() != null && userInfo.isSuper();
    }

    /**
     * Adds only when self is the room owner and not a manager, because the first check needs owner
     * or manager and the later check returns for managers. Duplicates and the owner's own uid are
     * ignored.
     */
    public void addFollowedUid(Long uid) {
        if (!(isRoomManager() || isSelfRoomOwner())) {
            return;
        }
        if (followedUids.contains(uid)) {
            return;
        }
        if (getInstance().isRoomOwnerUid(uid)) return;
        if (getInstance().isRoomManager()) return;
        getInstance().getFollowedUids().add(uid);
    }

    /**
     * True only when a room is loaded, the argument is not "-1", and it differs from the current
     * room id.
     */
    public boolean isNotCurrentRoom(String roomUid) {
        if (getRoomInfo() != null && !"-1".equals(roomUid) && !isCurrentRoom(roomUid)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isGameRoom() {
        if (roomInfo == null) {
            return false;
        }
        return roomInfo.getType() == 9;
    }

    public void offerGift(RoomEvent roomEvent) {
        giftQueue.offer(roomEvent);
    }

    public void offerNotify(RoomEvent roomEvent) {
        notifyQueue.offer(roomEvent);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isVideoRoom() {
        if (roomInfo == null) {
            return false;
        }
        return RoomInfo.isVideoRoom(roomInfo.getType());
    }

    /**
     * Removal is skipped when the map is null or empty.
     */
    public void removeCharmInfo(String uid) {
        if (charmInfoMap != null && !charmInfoMap.isEmpty()) {
            charmInfoMap.remove(uid);
        }
    }

    /**
     * Clears the minimized flag, marks IM as disconnected, leaves the room, logs out and clears
     * the IM cache before reset wipes the local state. reset runs last so it clears everything
     * after the connection is gone.
     */
    public void release2() {
        AvRoomDataManagerKt.setIsRoomMinimize(this,false);
        LogUtil.d("room_log_IM", "AvRoomDataManager called release()");
        ImManager.get().setConnected(false);
        ImManager.get().disconnectRoom();
        ImManager.get().logout();
        ImCache.get().clear();
        reset();
    }

    /**
     * Refreshes self via getSelfMember and then decrements the card count, never below zero.
     */
    public void decreaseDatingCardNum() {
        ChatRoomMember member = getSelfMember();
        if (member != null) {
            if (member.getDatingCardNum() > 0) {
                member.setDatingCardNum(member.getDatingCardNum() - 1);
            }
        }
    }

    /**
     * The argument is a Long, so remove(Object) deletes by value rather than by index.
     */
    public void removeFollowedUid(Long uid) {
        if (followedUids.contains(uid)) {
            followedUids.remove(uid);
        }
    }

    /**
     * Returns the first seat key with no member, skipping key -1. With keys -1, 0, 1 and 2, where
     * -1 and 0 are taken, it returns 1. Returns Integer.MIN_VALUE when no seat is free or the map
     * is empty.
     */
    public int findEmptyMicIndex() {
        if (micQueueInfos != null) {
            int size = micQueueInfos.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = micQueueInfos.keyAt(i);  // 注意，麦位的key并不是下标
                    RoomQueueInfo info = micQueueInfos.valueAt(i);
                    if (info.mChatRoomMember == null && key != -1) {
                        return key;
                    }
                }
            }
        }
        return Integer.MIN_VALUE;
    }

    public boolean isVoiceLocked() {
        return voiceLocked;
    }

    public void setJoinFamily(boolean isJoinFamily) {
        this.locked = isJoinFamily;
    }

    public void setApplyMic(boolean isApplyMic) {
        this.applyMic = isApplyMic;
    }

    /**
     * Returns 0.0 only when the whole map is empty. If the map has entries but none for this uid,
     * HashMap.get returns null, so callers that unbox must check for it.
     */
    public Double getCharmValue(long uid) {
        return charmValueMap.isEmpty() ? Double.valueOf(0.0) : charmValueMap.get(uid);
    }

    public @NotNull Map<Long, Double> getCharmValueMap() {
        return charmValueMap;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    // 按账号在房间人员中查找
    public ChatRoomMember findRoomMember(String account) {
        if (!CollectionUtils.isEmpty(roomMembers)) {
            for (int i = 0; i < roomMembers.size(); i++) {
                ChatRoomMember chatRoomMember = roomMembers.get(i);
                if (Objects.equals(chatRoomMember.getAccount(), account)) {
                    return chatRoomMember;
                }
            }
        }
        return null;
    }

    public void setBanned(boolean isBan) {
        this.banned = isBan;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setAccountList(List<String> accounts) {
        accountList = accounts;
    }

    public RoomUser getRoomUser() {
        return roomUser;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<Integer> getMicIndexes() {
        return micIndexes;
    }

    public void setRoomUser(RoomUser roomUser) {
        this.roomUser = roomUser;
    }

    public RoomMemberComeInfo pollMemberCome() {
        return comeInfoQueue.poll();
    }

    public void setHoneyValue(long honeyValue) {
        this.honeyValue = honeyValue;
    }

    public List<OnlineMemberInfo> getOnlineMembers() {
        return onlineMembers;
    }

    public void setOnlineMembers(List<OnlineMemberInfo> onlineMembers) {
        this.onlineMembers = onlineMembers;
    }

    /**
     * Returns the seat key holding this uid. If the uid is on no seat but is the room owner, it
     * returns -1; otherwise it returns Integer.MIN_VALUE. For example, the owner seated on key 3
     * gives 3, while the unseated owner gives -1.
     */
    public int getMicIndexByUid(long uid) {
        int pos = Integer.MIN_VALUE;
        int size = micQueueInfos.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo =
                    micQueueInfos.valueAt(i);
            if (queueInfo == null) {
                continue;
            }
            if (queueInfo.mChatRoomMember == null) {
                continue;
            }
            if (Objects.equals(queueInfo.mChatRoomMember.getAccount(), String.valueOf(uid))) {
                pos = micQueueInfos.keyAt(i);
                break;
            }
        }
        if (pos == Integer.MIN_VALUE && isRoomOwnerUid(uid)) {// 是房主,并且不在队列中
            pos = -1;
        }
        return pos;
    }

    public void setSelfMember(ChatRoomMember selfMember) {
        this.selfMember = selfMember;
    }

    public int getMicIndexByAccount(String account) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric account.
        return getMicIndexByUid(Long.valueOf(account));
    }

    /**
     * Copies only the flags and counters; the RoomInfo object itself must be stored separately
     * with setRoomInfo.
     */
    public void applyRoomInfo(RoomInfo roomInfo) {
        setBanned(roomInfo.isBanned());
        setAttention(roomInfo.isAttention());
        setHoneyValue(roomInfo.getHoneyValue());
        setApplyMic(roomInfo.getIsApplyMic());
        setJoinFamily(roomInfo.isJoinFamily());
        setUpMicAwardRemain(roomInfo.getUpMicAwardRemain());
    }

    /**
     * For audio rooms with PK enabled, positions are remapped 2→5, 3→6, 4→3 and 5→4, and any other
     * position is incremented, so 0 becomes 1 and 6 becomes 7. Audio rooms without PK return the
     * position unchanged. Every other room type decrements it, so 3 becomes 2.
     */
    public int convertMicPosition(int position) {
        if (getInstance().isAudioRoom()) {
            if (PkButtonSwitch.INSTANCE.isPkEnabled()) {
                // 开启了pk
                switch (position) {
                    case 2:
                        position = 5;
                        break;
                    case 3:
                        position = 6;
                        break;
                    case 4:
                        position = 3;
                        break;
                    case 5:
                        position = 4;
                        break;
                    default:
                        position++;
                }
            }
        } else {
            position--;
        }
        return position;
    }

    /**
     * Each call copies nick, avatar, VIP, headwear, bubble and wear data from the current profile
     * into the stored member, creating it on first use. Without a profile the stored member,
     * possibly null, is returned unchanged.
     */
    public ChatRoomMember getSelfMember() {
        UserInfo userInfo = ServiceLocator.getCore(UserInfoService.class).getSelfUserInfo();
        if (userInfo != null) {
            if (selfMember == null) {
                selfMember = new ChatRoomMember();
            }
            selfMember.setNick(userInfo.getNick());
            selfMember.setAvatar(userInfo.getAvatar());
            selfMember.setVipId(userInfo.getVipId());
            selfMember.setHeadwear_url(userInfo.getHeadwearUrl());
            selfMember.setHasVggPic(userInfo.isHasVggPic());
            selfMember.setBubbleUrl(userInfo.getBubbleUrl());
            selfMember.setWearList(userInfo.getWearList());
        }
        return selfMember;
    }

    public void setVoiceLocked(boolean locked) {
        this.voiceLocked = locked;
    }

    /**
     * Same rule as getCharmValue: 0.0 only for an empty map, and null for a missing uid in a
     * non-empty map.
     */
    public Double getGoldValue(long uid) {
        return goldValueMap.isEmpty() ? Double.valueOf(0.0) : goldValueMap.get(uid);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public @NotNull Map<Long, Double> getGoldValueMap() {
        return goldValueMap;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public Map<String, RoomCharmInfo> getRoomCharmInfos() {
        return charmInfoMap;
    }

    public void setUpMicAwardRemain(int upMicAwardRemain) {
        this.upMicAwardRemain = upMicAwardRemain;
    }

    /**
     * Returns null when the map is null, empty or has no entry for the account.
     */
    public RoomCharmInfo getRoomCharmInfo(String account) {
        if (charmInfoMap != null && !charmInfoMap.isEmpty()) {
            return charmInfoMap.get(account);
        }
        return null;
    }

    public void setCharmInfoMap(Map<String, RoomCharmInfo> charmInfoMap) {
        this.charmInfoMap = charmInfoMap;
    }

    public void setWaitQueueInfo(WaitQueuePersonInfo waitQueueInfo) {
        this.waitQueueInfo = waitQueueInfo;
    }

    public SparseArray<RoomQueueInfo> getMMicQueueMemberMap() {
        return micQueueInfos;
    }

    /**
     * Delegates to release2, so it also disconnects and logs out of IM.
     */
    public void clearRoomData() {
        release2();
    }

    /**
     * Returns 0 when no room is loaded.
     */
    public long getOwnerUid() {
        return roomInfo != null ? roomInfo.getUid() : 0L;
    }

    public PkHost getCurrentPkHost() {
        return pkHost;
    }

    public void setCurrentPkHost(PkHost pkHost) {
        this.pkHost = pkHost;
    }

    /**
     * Delegates to AvRoomDataManagerKt with this manager; release2 forces the flag back to false.
     */
    public void setRoomMinimized(boolean minimized) {
        AvRoomDataManagerKt.setIsRoomMinimize(this, minimized);
    }

    public MutableStateFlow<Boolean> getRoomMinimizeMutableSharedFlow() {
        return stateFlow;
    }

    /**
     * 关注状态变化时同步房主信息
     */
    public void updateOwnerAttention(boolean attention) {
        setAttention(attention);
        UserInfo owner = getRoomOwnerUserInfo();
        if (owner != null) {
            owner.setAttention(attention);
        }
    }

    public @NotNull Map<Long, Double> getRedRoomPkValueMap() {
        return redRoomPkValueMap;
    }

    public @NotNull Map<Long, Double> getBlueRoomPkValueMap() {
        return blueRoomPkValueMap;
    }

    public long getSelectedUid() {
        return selectedUid;
    }

    public void setSelectedUid(long selectedUid) {
        this.selectedUid = selectedUid;
    }

    public int getInviteMicPosition() {
        return inviteMicPosition;
    }

    public void setInviteMicPosition(int inviteMicPosition) {
        this.inviteMicPosition = inviteMicPosition;
    }

    /**
     * Linear match on account against the blocked list.
     */
    public boolean isBlocked(String account) {
        for (ChatRoomMember member : blockedMembers) {
            if (Objects.equals(member.getAccount(), account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自己在麦上并且麦没有被闭
     */
    public boolean isMicOpened() {
        // True when self is seated and the seat either has no mic info or the mic is not muted.
        RoomQueueInfo queueInfo = getSelfQueueInfo();
        return queueInfo != null && (queueInfo.mRoomMicInfo == null || !queueInfo.mRoomMicInfo.isMicMute());
    }

    /**
     * 房主在自己的房间里即为直播中
     */
    public boolean isLiving() {
        // Reduces to whether the current user owns the loaded room.
        return roomInfo != null && isSelfRoomOwner();
    }

    /**
     * 视频房的主播不能直接切换房间
     */
    public boolean canSwitchRoom() {
        return !isVideoRoom();
    }

    public boolean canToggleVideo() {
        // Requires both a video room and self being on a seat.
        return isVideoRoom() && isSelfOnMic();
    }

    /**
     * pk布局下换麦后需要按房间信息重排麦位
     */
    public boolean needsMicRefresh() {
        // Uses the same condition under which convertMicPosition applies its PK remapping.
        return isAudioRoom() && PkButtonSwitch.INSTANCE.isPkEnabled();
    }

    public void refreshMicQueue() {
        // Nothing is sent when no room is loaded.
        if (roomInfo != null) {
            ImManager.get().notifyRoomInfoUpdated(roomInfo);
        }
    }

    /**
     * 麦上异常用户: 在麦上却已不在房间在线列表里
     */
    public List<Long> getmExcepmtionMicro() {
        // Collects uids that hold a seat but are missing from the IM online member list. Accounts
        // that are not numeric are logged and skipped rather than failing the whole scan.
        List<Long> uids = new ArrayList<>();
        List<String> online = new ArrayList<>();
        for (ChatRoomMember member : ImManager.get().getOnlineMembers()) {
            online.add(member.getAccount());
        }
        for (int i = 0; i < micQueueInfos.size(); i++) {
            RoomQueueInfo info = micQueueInfos.valueAt(i);
            if (info == null || info.mChatRoomMember == null || online.contains(info.mChatRoomMember.getAccount())) {
                continue;
            }
            try {
                uids.add(Long.parseLong(info.mChatRoomMember.getAccount()));
            } catch (NumberFormatException e) {
                LogUtil.e("room_log_IM", "bad account on mic: " + info.mChatRoomMember.getAccount());
            }
        }
        return uids;
    }

    /**
     * A missing player service counts as not playing.
     */
    public boolean isMusicPlaying() {
        MusicPlayerView player = ServiceLocator.getCore(MusicPlayerView.class);
        return player != null && player.getState() == 1;
    }

    public boolean isMusicPaused() {
        MusicPlayerView player = ServiceLocator.getCore(MusicPlayerView.class);
        return player != null && player.getState() == 2;
    }

    /**
     * False when the player service is missing or its play list is null or empty.
     */
    public boolean hasMusicList() {
        MusicPlayerView player = ServiceLocator.getCore(MusicPlayerView.class);
        return player != null && !CollectionUtils.isEmpty(player.getPlayList());
    }

}
