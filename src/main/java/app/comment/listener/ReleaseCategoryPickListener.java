/*
 * Spinner selection handler that copies the category bean at the picked position into the release
 * activity's selectedCate.
 */
package app.comment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.pridetro.module_comment.bean.CommentCateListBean;
import com.pridetro.module_comment.ui.CommentReleaseActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ReleaseCategoryPickListener implements AdapterView.OnItemSelectedListener {
    public final CommentReleaseActivity activity;
    /**
     * Positions from the spinner index this list directly, so its order and length must match the
     * spinner's adapter.
     */
    public final List items;

    public ReleaseCategoryPickListener(CommentReleaseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
        CommentCateListBean commentCateListBean = (CommentCateListBean) this.items.get(position);
        this.activity.selectedCate = commentCateListBean;
    }

    /**
     * When nothing is selected, the last chosen category stays stored.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }
}
