/*
 * Uses the same increase and decrease mapping as TotalViewClickListener. Despite the field's name,
 * the stored object is cast to AddSubView, so it must be an AddSubView.
 */
package unnamed;

import android.view.View;

import com.pridetro.common_library.widgets.AddSubView;

public final class TotalViewSecondClickListener implements View.OnClickListener {
    public final int type;
    public final Object totalView;

    public TotalViewSecondClickListener(int type, Object totalView) {
        this.type = type;
        this.totalView = totalView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((AddSubView)this.totalView).increase();
                return;
            }
            case 1: {
                ((AddSubView)this.totalView).decrease();
                return;
            }
            default:
                throw null;
        }
    }
}
