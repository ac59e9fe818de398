package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer (not served by the registry; the real one needs a native or
 * ExoPlayer decoder and a surface). It keeps the player state the app drives: the one playing
 * player (started by a tap on its start button), pause and resume, full-window mode and
 * release, with the player's callbacks; no video is decoded.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The playing player, or null. */
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Leaves full-window mode when a player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYMediaPlayerListener current = INSTANCE.listener;
        if (current instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) current).isIfCurrentIsFullscreen()) {
            ((GSYBaseVideoPlayer) current).quitWindowFullscreen();
            return true;
        }
        return false;
    }

    /** Pauses the playing player, if any. */
    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    /** Stops every player. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = INSTANCE.listener;
        if (current instanceof GSYBaseVideoPlayer) ((GSYBaseVideoPlayer) current).release();
        INSTANCE.listener = null;
        INSTANCE.lastListener = null;
    }
}
