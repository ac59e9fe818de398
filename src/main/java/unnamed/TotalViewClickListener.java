/*
 * Handles a TotalView's step buttons. Type 0 calls increase and type 1 calls decrease, and any
 * other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.pridetro.module_goods.widgets.TotalView;

public final class TotalViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object totalView;

    public TotalViewClickListener(int type, Object totalView) {
        this.type = type;
        this.totalView = totalView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((TotalView)this.totalView).increase();
                return;
            }
            case 1: {
                ((TotalView)this.totalView).decrease();
                return;
            }
            default:
                throw null;
        }
    }
}
