/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code. Called on the main thread at each change of the player's stage.
 */
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
