/*
 * Spinner selection handler that writes the category bean at the chosen position into the release
 * activity's selectedCate field.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReleaseCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CommentReleaseActivity activity;
    /**
     * The list is indexed by spinner position without a range check, so it must match the
     * spinner's entries one to one.
     */
    public final List items;

    public ReleaseCategorySpinnerListener(CommentReleaseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.activity.selectedCate = commentCateListBean;
    }

    /**
     * The previous selectedCate survives when the spinner reports no selection.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
