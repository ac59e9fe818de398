/*
 * A RecyclerView that pauses image requests in Glide while the list is dragged or flinging, and
 * resumes them once scrolling stops. Every constructor chains to the three-argument one, which
 * attaches the inner listener, so this works whether the view is built in code or inflated from
 * XML. Pausing and resuming both go through Glide.with(getContext()), which acts on the request
 * manager for the view's context.
 */
package com.pridetro.common_library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

/**
 * 列表滑动自动加载
 */
public class RecyclerViewAutoLoad extends RecyclerView {

    public RecyclerViewAutoLoad(Context context) {
        this(context, null);
    }

    public RecyclerViewAutoLoad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This is the only constructor that registers the listener; the other two delegate here.
     */
    public RecyclerViewAutoLoad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addOnScrollListener(new AutoLoadScrollListener());
    }

    /**
     * The class is inner rather than static, so getContext() resolves to the enclosing view's
     * context.
     */
    public class AutoLoadScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                //停止滑动
                case SCROLL_STATE_IDLE:
                    //加载
                    try {
                        if(getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //拖动
                case SCROLL_STATE_DRAGGING:
                    //停止加载
                    try {
                        if(getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //惯性滑动，停止加载
                case SCROLL_STATE_SETTLING:
                    // A fling keeps requests paused until the list settles to idle.
                    try {
                        if(getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            // Only delegates; loading depends on the scroll state alone, not on scroll distance.
            super.onScrolled(recyclerView, dx, dy);
        }
    }

}
