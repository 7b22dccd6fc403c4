/*
 * Stand-in for StarrySky (com.lzx.starrysky), written for this project from the app's calls; it
 * is not the library's code. One player for the whole app, playing through android.media.MediaPlayer.
 */
package com.lzx.starrysky;

import com.lzx.starrysky.control.MediaPlayerControl;
import com.lzx.starrysky.control.PlayerControl;

public final class StarrySky {
    private static PlayerControl control;

    private StarrySky() {
    }

    public static synchronized PlayerControl with() {
        if (control == null) {
            control = new MediaPlayerControl();
        }
        return control;
    }
}
