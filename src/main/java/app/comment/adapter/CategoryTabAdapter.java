/*
 * Renders each category as a text tab and highlights the one at selectedIndex by swapping its
 * background drawable. convert reads the field only when a row binds, so after changing it the
 * caller must refresh the rows for the highlight to move.
 */
package app.comment.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.CommentCateListBean;

public final class CategoryTabAdapter extends BaseQuickAdapter<CommentCateListBean, BaseViewHolder> {
    // Position of the highlighted category
    public int selectedIndex;

    public CategoryTabAdapter() {
        super(R.layout.comment_item_bigtextilecircle_sort);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommentCateListBean commentCateListBean) {
        View view = baseViewHolder.getView(R.id.tvSort);
        TextView textView = (TextView) view;
        textView.setText(commentCateListBean.getName());
        // Compared with the holder's layout position; the field's default of 0 highlights the
        // first tab.
        if (selectedIndex == baseViewHolder.getLayoutPosition()) {
            textView.setBackground(this.getContext().getResources().getDrawable(R.mipmap.comment_bg_sort_select_true));
        } else {
            textView.setBackground(this.getContext().getResources().getDrawable(R.mipmap.comment_bg_sort_select_false));
        }
    }
}
