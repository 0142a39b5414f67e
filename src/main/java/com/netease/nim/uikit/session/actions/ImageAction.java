/*
 * When clicked, opens the system picker for images. When the result comes back through
 * onActivityResult, copies the picked content into a new file in the activity's cache folder and
 * sends that file as a picture message to the action's chat. The picking flag ties a result to a
 * picker this action opened. The container must be set before either call, since both reach the
 * activity through it.
 */
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lmlite.mobile.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends a picture chosen from the device's pictures. The picture is copied into the app's cache
 * and sent as a picture message.
 */
public class ImageAction extends BaseAction {

    /**
     * Tells this action's picker result apart from others, since the chat forwards every result to
     * all its actions.
     */
    private static final int REQUEST_PICK_IMAGE = 0x1701;

    /** Set while the picker is open, so a result forwarded twice is handled once. */
    private boolean picking;

    public ImageAction() {
        super(R.mipmap.icon_add_photo, R.string.s_album);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Set before the picker starts, so the first matching result is accepted.
        picking = true;
        getActivity().startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other codes, results arriving when no picker is open and calls without a
        // container are ignored, and picking is left as it was.
        if (requestCode != REQUEST_PICK_IMAGE || !picking || container == null) {
            return;
        }
        // Cleared even when the user cancels, so a second copy of the same result is dropped.
        picking = false;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file != null) {
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }

    private File copyToCache(Uri uri) {
        // The name carries the current time in milliseconds, so each pick gets its own file; the
        // .jpg suffix is used for any picked type.
        File file = new File(getActivity().getCacheDir(), "chat_image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The content resolver can return a null stream for the uri; no message is sent then.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
