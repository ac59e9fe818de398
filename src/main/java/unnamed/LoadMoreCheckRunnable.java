/*
 * Enables load-more by setting the module's mNextLoadEnable to true when the laid-out items do not
 * all show completely, and leaves the flag unchanged otherwise. Type 0 reads a LinearLayoutManager
 * and type 1 a StaggeredGridLayoutManager. Other types throw a NullPointerException.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreCheckRunnable implements Runnable {
    public final int type;
    public final Object module;
    public final Object manager;

    public LoadMoreCheckRunnable(int type, Object module, Object manager) {
        this.type = type;
        this.module = module;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BaseLoadMoreModule loadMoreModule = (BaseLoadMoreModule)this.module;
                LinearLayoutManager layoutManager = (LinearLayoutManager)this.manager;
                // the list does not fill the screen
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != loadMoreModule.baseQuickAdapter.getItemCount()
                        || layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    loadMoreModule.mNextLoadEnable = true;
                }
                return;
            }
            case 1: {
                BaseLoadMoreModule loadMoreModule = (BaseLoadMoreModule)this.module;
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager)this.manager;
                int spanCount = layoutManager.getSpanCount();
                // Each span reports its own last fully visible item, so the array needs one slot
                // per span.
                int[] positions = new int[spanCount];
                layoutManager.findLastCompletelyVisibleItemPositions(positions);
                // largest last completely visible position over all spans
                int last = -1;
                if (spanCount != 0) {
                    for (int position : positions) {
                        if (position > last) {
                            last = position;
                        }
                    }
                }
                // Spans reporting {7, 9} with 10 items give last 9, and 9 + 1 = 10, so nothing
                // changes. Unlike the linear case, the first visible item is not checked here.
                if (last + 1 != loadMoreModule.baseQuickAdapter.getItemCount()) {
                    loadMoreModule.mNextLoadEnable = true;
                }
                return;
            }
            default:
                throw null;
        }
    }
}
