package com.shuyu.gsyvideoplayer.listener;

/**
 * Part of the GSYVideoPlayer stand-in (see GSYVideoManager): the player's callbacks the app
 * overrides, each with the video URL.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
