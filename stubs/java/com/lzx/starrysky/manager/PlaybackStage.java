/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code.
 *
 * A stage of the player. IDEA is the idle stage: with isStop() false the song played to its end;
 * with isStop() true it was stopped (or nothing has played yet). The stage names are constants, so
 * they may be compared with ==.
 */
package com.lzx.starrysky.manager;

public final class PlaybackStage {
    public static final String IDEA = "IDEA";
    public static final String BUFFERING = "BUFFERING";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final boolean stop;

    public PlaybackStage(String stage, boolean stop) {
        this.stage = stage;
        this.stop = stop;
    }

    public String getStage() {
        return stage;
    }

    public boolean isStop() {
        return stop;
    }
}
