// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: written from this app's calls.
// The recording format: AAC, in an ADTS .aac file.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
