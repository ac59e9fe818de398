package app.comment.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// Passes touches on the nested image grid on to the item view of the holder.
public final class ItemTouchForwarder implements View.OnTouchListener {

    /**
     * The holder whose item view receives every touch made on the image grid.
     */
    public final BaseViewHolder holder;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // When the item view consumes the touch, the grid's own touch handling does not run.
        return this.holder.itemView.onTouchEvent(motionEvent);
    }

    public ItemTouchForwarder(FeedbackListAdapter feedbackListAdapter, RecyclerView recyclerView, BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }
}
