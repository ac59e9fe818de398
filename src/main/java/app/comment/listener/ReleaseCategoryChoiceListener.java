/*
 * Spinner selection handler that stores the category bean at the chosen position as the release
 * activity's selected category.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReleaseCategoryChoiceListener implements AdapterView.OnItemSelectedListener {
    public final CommentReleaseActivity activity;
    /**
     * This must hold categories in the same order as the spinner's entries, since the selected
     * position indexes it directly. A shorter list throws IndexOutOfBoundsException.
     */
    public final List items;

    public ReleaseCategoryChoiceListener(CommentReleaseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.activity.selectedCate = commentCateListBean;
    }

    /**
     * Clearing the selection leaves selectedCate at its previous value.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
