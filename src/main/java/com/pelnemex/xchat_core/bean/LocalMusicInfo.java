/*
 * Models a locally stored song as a serializable bean whose fields are set and read one by one.
 * getArtistNames is the only method with logic: it decodes artistNamesJson with Gson into a list
 * of strings and joins it for display. Every other member only stores or returns a value, and
 * nothing keeps the two artist JSON fields, artistIndex or the URIs consistent with one another.
 */
package com.pelnemex.xchat_core.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.List;

/**
 * A song on the device, as stored in the local_music_info table. The artists are kept as JSON
 * arrays (artistIdsJson, artistNamesJson).
 */
public class LocalMusicInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * localId is a long kept apart from the String songId, and neither is derived from the other
     * here.
     */
    private long localId;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    /**
     * Stored as the raw JSON text, and no method in this class decodes it.
     */
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    /**
     * A plain long whose unit is not fixed by this class, so callers must agree on it.
     */
    private long duration;
    private boolean deleted;
    /**
     * The field is named isInPlayerList, but its setter is setInPlayerList, so code matching names
     * must use that form.
     */
    private boolean isInPlayerList;
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumIndex() {
        return albumIndex;
    }

    public void setAlbumIndex(String albumIndex) {
        this.albumIndex = albumIndex;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getArtistIdsJson() {
        return artistIdsJson;
    }

    public void setArtistIdsJson(String artistIdsJson) {
        this.artistIdsJson = artistIdsJson;
    }

    public String getArtistIndex() {
        return artistIndex;
    }

    public void setArtistIndex(String artistIndex) {
        this.artistIndex = artistIndex;
    }

    public String getArtistNamesJson() {
        return artistNamesJson;
    }

    public void setArtistNamesJson(String artistNamesJson) {
        this.artistNamesJson = artistNamesJson;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public String getLocalUri() {
        return localUri;
    }

    public void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isInPlayerList() {
        return isInPlayerList;
    }

    public void setInPlayerList(boolean isInPlayerList) {
        this.isInPlayerList = isInPlayerList;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public String getSongAlbumCover() {
        return songAlbumCover;
    }

    public void setSongAlbumCover(String songAlbumCover) {
        this.songAlbumCover = songAlbumCover;
    }
    
        /** The artists' names from artistNamesJson, joined with ", "; empty when there are none. */
        public String getArtistNames() {
            // Null and empty both return the empty string before Gson is reached, so the parse
            // never sees them.
            if (artistNamesJson == null || artistNamesJson.isEmpty()) return "";
            try {
                // The anonymous TypeToken subclass keeps the generic type List<String> at runtime,
                // which List.class alone could not, so Gson builds a list of strings. A new Gson
                // instance is created on every call.
                List<String> names = new Gson().fromJson(artistNamesJson, new TypeToken<List<String>>() {
                }.getType());
                // Gson yields null for input such as the JSON literal null, and that case also
                // maps to the empty string. For example, ["A","B"] becomes "A, B", and [] becomes
                // "" because joining an empty list gives an empty string.
                return names == null ? "" : String.join(", ", names);
            } catch (RuntimeException e) {
                // Text that is not a JSON array, such as a bare A, makes Gson throw a
                // RuntimeException subclass, and the raw string is then returned as is, so it is
                // still shown.
                return artistNamesJson;
            }
        }
}
