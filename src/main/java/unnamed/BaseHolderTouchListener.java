/*
 * Passes touches on a child view on to the holder's itemView and returns whether itemView consumed
 * them. All three type values behave the same, and any other type throws a NullPointerException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BaseHolderTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object holder;

    public BaseHolderTouchListener(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                // itemView handles the event as if it had been touched itself, so its own touch
                // handling responds to touches on this view.
                return ((BaseViewHolder)this.holder).itemView.onTouchEvent(motionEvent);
            }
            case 1: {
                return ((BaseViewHolder)this.holder).itemView.onTouchEvent(motionEvent);
            }
            case 2: {
                return ((BaseViewHolder)this.holder).itemView.onTouchEvent(motionEvent);
            }
            default:
                throw null;
        }
    }
}
