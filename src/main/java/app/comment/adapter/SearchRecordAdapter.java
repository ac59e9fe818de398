/*
 * Shows each past search as a row of the comment_item_search_record layout, with the record's text
 * in tvSearchRecord and nothing else bound.
 */
package app.comment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.SearchCommentRecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRecordAdapter extends BaseQuickAdapter<SearchCommentRecordBean, BaseViewHolder> {
    public SearchRecordAdapter() {
        super(R.layout.comment_item_search_record);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchCommentRecordBean searchCommentRecordBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // These checks throw at once if the holder or the item is null, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(searchCommentRecordBean, "item");
        baseViewHolder.setText(R.id.tvSearchRecord, searchCommentRecordBean.getContentText());
    }
}
