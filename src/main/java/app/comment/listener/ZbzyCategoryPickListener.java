/*
 * Spinner selection handler that copies the picked category bean from its list into the fragment's
 * selectedCate field.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyCategoryPickListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;
    /**
     * Indexed directly by spinner position, so it must hold at least as many categories as the
     * spinner shows, in the same order.
     */
    public final List items;

    public ZbzyCategoryPickListener(CommentZBZYFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.fragment.selectedCate = commentCateListBean;
    }

    /**
     * The previous category stays selected when the spinner reports no selection.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
