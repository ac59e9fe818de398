/*
 * Forwards each touch on a nested product list to its row's item view, so taps on inner products
 * reach the outer row; that view's result is returned and can consume the event.
 */
package order.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ManagementHolderTouchListener implements View.OnTouchListener {

    public ManagementHolderTouchListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return holder.itemView.onTouchEvent(motionEvent);
    }

    public final BaseViewHolder holder;
}
