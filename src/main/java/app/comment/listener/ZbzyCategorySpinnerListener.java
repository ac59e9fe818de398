/*
 * Spinner selection handler that sets the fragment's selectedCate to the category bean at the
 * chosen position of its list.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;
    /**
     * Positions come straight from the spinner, so this list must match the spinner's entries in
     * order and count.
     */
    public final List items;

    public ZbzyCategorySpinnerListener(CommentZBZYFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.fragment.selectedCate = commentCateListBean;
    }

    /**
     * Nothing changes when the selection is cleared, so the last category stays stored.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
