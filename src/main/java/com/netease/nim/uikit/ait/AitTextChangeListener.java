package com.netease.nim.uikit.ait;

/**
 * The edit box that a mention watcher writes into: it inserts a whole mention and removes one
 * when its last char is deleted.
 */
public interface AitTextChangeListener {

    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
