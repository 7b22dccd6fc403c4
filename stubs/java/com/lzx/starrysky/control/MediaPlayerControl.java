/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code. Plays one SongInfo at a time through android.media.MediaPlayer:
 * BUFFERING while it prepares, PLAYING, PAUSE, then IDEA (isStop false) when the song ends or IDEA
 * (isStop true) on stopMusic; ERROR when the source can't be opened or played. Each stage goes to
 * playbackState() and to every listener, on the main thread. A seek asked for while the song is
 * still preparing is made once it is ready.
 */
package com.lzx.starrysky.control;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaPlayerControl implements PlayerControl {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MutableLiveData<PlaybackStage> state = new MutableLiveData<>(new PlaybackStage(PlaybackStage.IDEA, true));
    private final Map<String, OnPlayerEventListener> listeners = new LinkedHashMap<>();
    private MediaPlayer player;
    private SongInfo song;
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingSeek = -1;
    private boolean looping;

    /**
     * Unlike StarrySky's own control, this one ignores repeatMode and uses isLoop only to loop the
     * single song it holds; the library uses repeatMode to choose among its repeat and shuffle
     * modes.
     */
    @Override
    public void setRepeatMode(int repeatMode, boolean isLoop) {
        // One song is queued at a time, so looping the queue means repeating that song.
        looping = isLoop;
        if (player != null) {
            player.setLooping(isLoop);
        }
    }

    @Override
    public MutableLiveData<PlaybackStage> playbackState() {
        return state;
    }

    @Override
    public SongInfo getNowPlayingSongInfo() {
        return song;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public long getPlayingPosition() {
        if (prepared) {
            return player.getCurrentPosition();
        }
        return Math.max(0, pendingSeek);
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public void seekTo(long position, boolean isPlayWhenPaused) {
        if (!prepared) {
            pendingSeek = position;
            return;
        }
        player.seekTo((int) position);
        if (isPlayWhenPaused && !player.isPlaying()) {
            player.start();
            stage(PlaybackStage.PLAYING, false);
        }
    }

    @Override
    public void pauseMusic() {
        if (prepared && player.isPlaying()) {
            player.pause();
            stage(PlaybackStage.PAUSE, false);
        } else if (player != null && !prepared && playWhenReady) {
            playWhenReady = false;
            stage(PlaybackStage.PAUSE, false);
        }
    }

    @Override
    public void restoreMusic() {
        if (prepared && !player.isPlaying()) {
            player.start();
            stage(PlaybackStage.PLAYING, false);
        } else if (player != null && !prepared && !playWhenReady) {
            playWhenReady = true;
            stage(PlaybackStage.BUFFERING, false);
        }
    }

    @Override
    public void stopMusic() {
        release();
        stage(PlaybackStage.IDEA, true);
    }

    @Override
    public void playMusicByInfo(SongInfo info) {
        release();
        song = info;
        playWhenReady = true;
        pendingSeek = -1;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setLooping(looping);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) {
                    return;
                }
                prepared = true;
                if (pendingSeek >= 0) {
                    p.seekTo((int) pendingSeek);
                    pendingSeek = -1;
                }
                if (playWhenReady) {
                    p.start();
                    stage(PlaybackStage.PLAYING, false);
                } else {
                    stage(PlaybackStage.PAUSE, false);
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p == player) {
                    stage(PlaybackStage.IDEA, false);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player) {
                    prepared = false;
                    stage(PlaybackStage.ERROR, false);
                }
                return true;
            }
        });
        try {
            mp.setDataSource(info.getSongUrl());
            mp.prepareAsync();
            stage(PlaybackStage.BUFFERING, false);
        } catch (Exception e) {
            prepared = false;
            stage(PlaybackStage.ERROR, false);
        }
    }

    @Override
    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        listeners.put(tag, listener);
    }

    private void release() {
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            prepared = false;
            old.release();
        }
    }

    private void stage(final String name, final boolean stop) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    stage(name, stop);
                }
            });
            return;
        }
        PlaybackStage stage = new PlaybackStage(name, stop);
        state.setValue(stage);
        for (OnPlayerEventListener l : new ArrayList<>(listeners.values())) {
            l.onPlaybackStageChange(stage);
        }
    }
}
