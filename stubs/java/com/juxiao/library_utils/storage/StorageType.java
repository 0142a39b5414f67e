// Stand-in for the maker's in-house utility library com.juxiao.library_utils, which can't be had
// here: written from this app's calls.
package com.juxiao.library_utils.storage;

/**
 * The kinds of app-private directories StorageUtil hands out. Each type names its own sub-folder.
 */
public enum StorageType {
    TYPE_LOG("log");

    private final String folderName;

    StorageType(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
