/*
 * Keeps the room face config and its frame pack: setFaceJson parses the config, stores the faces
 * with their local folder and, unless a ".done" marker shows that version's folder is complete,
 * starts a thread that downloads the zip and unpacks it. When unpacking finishes, or the marker is
 * found, FaceListener clients get onUnzipSuccess, and a failed download tells them
 * shouldFaceReload. Incoming room messages with a FaceAttachment are passed on as onReceiveFace,
 * and sendFace builds such a message with randomly drawn result frames, held back by a
 * three-second busy window. The face list and version are guarded by the instance lock, while
 * unzipped is volatile because the download thread writes it.
 */
package com.pelnemex.xchat_core.components.face;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.juxiao.library_utils.log.LogUtil;
import com.pelnemex.xchat_core.bean.ChatRoomMessage;
import com.pelnemex.xchat_core.bean.RoomInfo;
import com.pelnemex.xchat_core.components.AvRoomDataManager;
import com.pelnemex.xchat_core.im.ChatRoomMember;
import com.pelnemex.xchat_core.im.ImManager;
import com.pelnemex.xchat_core.im.ImManager2;
import com.pelnemex.xchat_core.im.attachment.FaceAttachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import account.user.LoginApi;
import app.network.IdentifiedCallback;
import core.ServiceLocator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表情配置 {"version": n, "zipUrl": "...", "faces": [FaceInfo...]}: 表情包按版本下载解压到
 * files/face/{version}, 解压完成后通知 {@link FaceListener#onUnzipSuccess()}。
 */
public class FaceManagerImpl implements FaceManager {
    private static final String TAG = "FaceManager";
    /** 一个表情播放期间不能再发 */
    private static final long BUSY_MILLIS = 3000L;

    /**
     * Replaced as a whole by setFaceJson and read under the same lock by getFaceList and
     * getFaceInfoById.
     */
    private final List<FaceInfo> faceInfos = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Version folders with a download running; a false return from add stops a second thread for
     * the same folder, and both outcomes remove the entry so a later config can retry.
     */
    private final Set<File> downloadingDirs = Collections.synchronizedSet(new HashSet<>());
    /**
     * Written by the download thread and read without the lock by isFaceEnabled, hence volatile.
     */
    private volatile boolean unzipped = false;
    /**
     * Starts at 0, so isBusy is false until the first send.
     */
    private long lastSendTime = 0L;
    /**
     * Starts at -1 with unzipped false, so the first config never takes the early return.
     */
    private int version = -1;

    public FaceManagerImpl() {
        // The subscription lasts as long as this instance; each batch goes to onMessages, and a
        // stream error is only logged.
        ImManager.get().getMessageFlowable().subscribe(this::onMessages, e -> LogUtil.e(TAG, "face messages: " + e));
    }

    private void onMessages(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            // One onReceiveFace notification per face message; every other attachment type is
            // skipped.
            if (message.getAttachment() instanceof FaceAttachment) {
                List<FaceReceiveInfo> infos = ((FaceAttachment) message.getAttachment()).getFaceReceiveInfos();
                ServiceLocator.notifyClients(FaceListener.class, "onReceiveFace", infos);
            }
        }
    }

    @Override
    public synchronized void setFaceJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject object;
        try {
            object = JSON.parseObject(json);
        } catch (Exception e) {
            LogUtil.e(TAG, "bad face json: " + e.getMessage());
            return;
        }
        int newVersion = object.getIntValue("version");
        String zipUrl = object.getString("zipUrl");
        JSONArray faces = object.getJSONArray("faces");
        if (faces == null || TextUtils.isEmpty(zipUrl)) {
            return;
        }
        // Only a version already unpacked is skipped; the same version arriving while still
        // downloading is parsed again and then stopped at the downloadingDirs check.
        if (newVersion == version && unzipped) {
            return;
        }
        version = newVersion;
        // Each version unpacks into its own folder, e.g. version 7 into files/face/7, so a newer
        // pack never writes over an older one.
        File dir = new File(new File(Utils.getApp().getFilesDir(), "face"), String.valueOf(newVersion));
        List<FaceInfo> list = faces.toJavaList(FaceInfo.class);
        for (FaceInfo info : list) {
            info.setFacePath(dir.getAbsolutePath());
        }
        faceInfos.clear();
        faceInfos.addAll(list);
        // The marker is created only after a whole unzip succeeds, so a folder left half-written
        // by a failed run does not count as ready.
        unzipped = new File(dir, ".done").exists();
        if (unzipped) {
            ServiceLocator.notifyClients(FaceListener.class, "onUnzipSuccess");
            return;
        }
        // A download for this folder is already running, and its own completion sends the
        // notification.
        if (!downloadingDirs.add(dir)) {
            return;
        }
        // Network and file work leave the caller's thread, so onUnzipSuccess and shouldFaceReload
        // reach clients from this thread.
        new Thread(() -> downloadAndUnzip(zipUrl, dir), "face-download").start();
    }

    private void downloadAndUnzip(String zipUrl, File dir) {
        try {
            Request request = new Request.Builder().url(zipUrl).build();
            // Try-with-resources closes the response; a non-success code or missing body throws
            // into the catch, which sends shouldFaceReload.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("http " + response.code());
                }
                unzip(response.body().byteStream(), dir);
            }
            new File(dir, ".done").createNewFile();
            downloadingDirs.remove(dir);
            unzipped = true;
            ServiceLocator.notifyClients(FaceListener.class, "onUnzipSuccess");
        } catch (Exception e) {
            downloadingDirs.remove(dir);
            LogUtil.e(TAG, "face download failed: " + e.getMessage());
            ServiceLocator.notifyClients(FaceListener.class, "shouldFaceReload");
        }
    }

    private static void unzip(InputStream in, File dir) throws Exception {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        // The trailing separator makes the prefix test exact: a sibling folder such as face/70
        // does not pass for face/7.
        String root = dir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Entries are flattened into the face folder.
                File out = new File(dir, new File(entry.getName()).getName());
                // Only the last path segment is kept, so "frames/12_5.png" is written as 12_5.png
                // and same-named entries overwrite each other; a name such as ".." resolves above
                // the folder and is skipped.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry before getNextEntry moves on.
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    @Override
    public synchronized List<FaceInfo> getFaceList(boolean includeHidden) {
        // Until the pack is unpacked the panel gets an empty list; afterwards a new list is
        // returned, though it holds the same FaceInfo objects.
        if (!unzipped) {
            return Collections.emptyList();
        }
        return new ArrayList<>(faceInfos);
    }

    @Override
    public synchronized FaceInfo getFaceInfoById(int faceId) {
        // Linear scan where the first match wins on a duplicate id; null before any config or for
        // an unknown id.
        for (FaceInfo info : faceInfos) {
            if (info.getId() == faceId) {
                return info;
            }
        }
        return null;
    }

    @Override
    public FaceInfo getFaceInfo(int faceId) {
        return getFaceInfoById(faceId);
    }

    @Override
    public boolean isFaceEnabled() {
        return unzipped;
    }

    @Override
    public boolean isBusy() {
        // Example: a send at time t makes this true until t + 3000 ms.
        return System.currentTimeMillis() - lastSendTime < BUSY_MILLIS;
    }

    /**
     * 只有在麦上才能发表情; 有结果的表情在结果帧里随机出 resultCount 个结果
     */
    @Override
    public void sendFace(FaceInfo faceInfo) {
        AvRoomDataManager manager = AvRoomDataManager.getInstance();
        RoomInfo roomInfo = manager.getRoomInfo();
        ChatRoomMember self = manager.getSelfMember();
        // Any missing room, member or face, being off the mic, or a send within the busy window
        // makes this return without any notice.
        if (faceInfo == null || roomInfo == null || self == null || !manager.isSelfOnMic() || isBusy()) {
            return;
        }
        // The busy window starts before the message goes out, so it also holds after a failed
        // send.
        lastSendTime = System.currentTimeMillis();
        FaceReceiveInfo receiveInfo = new FaceReceiveInfo();
        receiveInfo.setUid(ServiceLocator.getCore(LoginApi.class).getCurrentUid());
        receiveInfo.setNick(self.getNick());
        receiveInfo.setFaceId(faceInfo.getId());
        List<Integer> results = new ArrayList<>();
        int range = faceInfo.getResultEndPos() - faceInfo.getResultStartPos() + 1;
        for (int i = 0; i < faceInfo.getResultCount() && range > 0; i++) {
            int index = faceInfo.getResultStartPos() + random.nextInt(range);
            // Example: range 1..6, count 2, no repeat: drawing 3 then 3 again steps i back and
            // redraws; once all six values are held the size guard lets duplicates through, so a
            // count of 8 ends instead of looping forever.
            if (!faceInfo.isCanResultRepeat() && results.contains(index) && results.size() < range) {
                i--;
                continue;
            }
            results.add(index);
        }
        receiveInfo.setResultIndexes(results);
        List<FaceReceiveInfo> infos = new ArrayList<>();
        infos.add(receiveInfo);

        // The message carries the sender as its member, which supplies the nick and identity
        // alongside the result list.
        FaceAttachment attachment = new FaceAttachment(FaceAttachment.CUSTOM_MSG_FACE, FaceAttachment.CUSTOM_MSG_FACE_SEND);
        attachment.setFaceReceiveInfos(infos);
        ChatRoomMessage message = new ChatRoomMessage();
        message.setRoom_id(String.valueOf(roomInfo.getRoomId()));
        message.setAttachment(attachment);
        message.setImChatRoomMember(self);
        ImManager2.getInstance().sendMessage(String.valueOf(roomInfo.getRoomId()), message, new IdentifiedCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the sent message is added to the local message list, posted through
                // mainHandler onto the main thread.
                mainHandler.post(() -> ImManager.get().addMessage(message));
            }

            @Override
            public void onError(int error, String msg) {
                // A failed send is only logged; lastSendTime stays set, so the face stays busy for
                // the rest of the window.
                LogUtil.e(TAG, "send face failed: " + error + " " + msg);
            }
        });
    }
}
