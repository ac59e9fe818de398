/*
 * Returns the item view's onTouchEvent result; a true result consumes the touch, so the nested
 * list's own onTouchEvent then does not run for it.
 */
package order.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// *把内部列表的触摸事件交给条目视图处理
public final class ViewHolderTouchListener implements View.OnTouchListener {

    public ViewHolderTouchListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return holder.itemView.onTouchEvent(motionEvent);
    }

    public final BaseViewHolder holder;
}
