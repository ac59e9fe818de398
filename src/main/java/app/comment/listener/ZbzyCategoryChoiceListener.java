/*
 * Spinner selection handler that stores the category bean at the chosen position as the fragment's
 * selected category.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentZBZYFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZbzyCategoryChoiceListener implements AdapterView.OnItemSelectedListener {
    public final CommentZBZYFragment fragment;
    /**
     * Category beans in the spinner's order. The selected position is used as a direct index, so a
     * shorter list throws.
     */
    public final List items;

    public ZbzyCategoryChoiceListener(CommentZBZYFragment fragment, List list) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.fragment.selectedCate = commentCateListBean;
    }

    /**
     * An empty selection keeps the fragment's earlier selectedCate.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
