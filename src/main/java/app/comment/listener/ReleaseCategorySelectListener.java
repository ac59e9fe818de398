/*
 * Spinner selection handler that sets the release activity's selected category to the bean at the
 * selected position of its list.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReleaseCategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final CommentReleaseActivity activity;
    /**
     * Must line up with the spinner's entries, because the selected position is used as an index
     * here. An out-of-range position throws.
     */
    public final List items;

    public ReleaseCategorySelectListener(CommentReleaseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.activity.selectedCate = commentCateListBean;
    }

    /**
     * No change is made on an empty selection, so the earlier category is kept.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
