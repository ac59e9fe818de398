/*
 * A player view whose start button registers it with GSYVideoManager as the one playing player and
 * releases the previous one; pause, release and full-window mode only change flags, icons and
 * callbacks.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Part of the GSYVideoPlayer stand-in (see GSYVideoManager): a player view with a title, a back
 * button, a thumbnail, a start button and a full-screen button. A tap on start makes it the
 * playing player and reports onPrepared; full-window mode is a flag with its callbacks.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private final FrameLayout thumb;
    private String url;
    private VideoAllCallBack callBack;
    private boolean ifCurrentIsFullscreen;
    private boolean touchWiget = true;
    private boolean touchWigetFull = true;
    private boolean needShowWifiTip = true;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> startPlayLogic());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setUp(String url, VideoAllCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
    }

    /** Sets the video to play and the title shown over it; true as the source is kept. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /** Makes this the playing player (any other one is released) and reports onPrepared. */
    public void startPlayLogic() {
        Object current = GSYVideoManager.instance().listener();
        if (current != this && current instanceof GSYBaseVideoPlayer) ((GSYBaseVideoPlayer) current).release();
        GSYVideoManager.instance().setListener(this);
        mCurrentState = CURRENT_STATE_PLAYING;
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        // onPrepared fires at once on the tap because nothing is loaded, whereas the library
        // reports it only after the media has prepared.
        if (callBack != null) callBack.onPrepared(url);
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /**
     * Only sets the flag and returns this view, unlike the library, which builds a separate
     * full-screen player and returns that one.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        if (callBack != null) callBack.onEnterFullscreen(url);
        return this;
    }

    public void quitWindowFullscreen() {
        ifCurrentIsFullscreen = false;
        if (callBack != null) callBack.onQuitFullscreen(url);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumb.getChildCount() > 0 ? thumb.getChildAt(0) : null;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The touch flags are stored but nothing here reads them.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.touchWigetFull = isTouchWigetFull;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    /** A rotation of the screen: landscape enters full-window mode, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (land && !ifCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        else if (!land && ifCurrentIsFullscreen) quitWindowFullscreen();
    }
}
