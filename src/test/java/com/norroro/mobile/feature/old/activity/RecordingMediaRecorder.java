// Stand-in for the phone's video recorder, a device Robolectric doesn't have: its MediaRecorder shadow, which on
// stop() hands back a recorded file (a few bytes, not a real video) at the output path the app chose. Like the
// phone's shared storage, it can't create a file whose name holds a ':'.
package com.norroro.mobile.feature.old.activity;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Robolectric's recorder shadow that writes the recording on stop(). */
@Implements(MediaRecorder.class)
public class RecordingMediaRecorder extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (Paths.get(getOutputPath()).getFileName().toString().contains(":")) {
            throw new IllegalStateException("no file can be made at " + getOutputPath());
        }
        try {
            Files.createDirectories(Paths.get(getOutputPath()).getParent());
            Files.write(Paths.get(getOutputPath()), "recorded video".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
