/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code. One playable item: an id and the URL or file path of its audio.
 */
package com.lzx.starrysky;

public class SongInfo {
    private String songId = "";
    private String songUrl = "";

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }
}
