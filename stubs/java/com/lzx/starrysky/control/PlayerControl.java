/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code. Positions and durations are in milliseconds.
 */
package com.lzx.starrysky.control;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

public interface PlayerControl {
    void setRepeatMode(int repeatMode, boolean isLoop);

    /** The current stage; it holds IDEA (stopped) before anything plays. */
    MutableLiveData<PlaybackStage> playbackState();

    SongInfo getNowPlayingSongInfo();

    boolean isPlaying();

    long getPlayingPosition();

    long getDuration();

    /** With isPlayWhenPaused, a paused player also starts playing. */
    void seekTo(long position, boolean isPlayWhenPaused);

    void pauseMusic();

    void restoreMusic();

    void stopMusic();

    void playMusicByInfo(SongInfo info);

    /** A listener added under a tag replaces the one that tag had before. */
    void addPlayerEventListener(OnPlayerEventListener listener, String tag);
}
