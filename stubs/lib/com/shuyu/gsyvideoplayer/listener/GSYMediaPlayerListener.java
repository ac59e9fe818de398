package com.shuyu.gsyvideoplayer.listener;

/**
 * Part of the GSYVideoPlayer stand-in (see GSYVideoManager): what the manager tells the current
 * player.
 */
public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume();
}
