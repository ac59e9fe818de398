/*
 * Spinner selection handler that looks up the category at the chosen position in the fragment's
 * own category list and stores it as the selected category.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyCategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;

    public ZbzyCategorySelectListener(CommentZBZYFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentZBZYFragment commentZBZYFragment = this.fragment;
        // The fragment's current cateList is read at each selection instead of a list fixed at
        // construction, so a replaced list is picked up.
        List list = commentZBZYFragment.cateList;
        // Fails fast if cateList is still null when a selection arrives.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        commentZBZYFragment.selectedCate = (CommentCateListBean) list.get(position);
    }

    /**
     * An empty selection leaves selectedCate as it was.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
