package app.comment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.SearchCommentRecordBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each record's content text; items must be SearchCommentRecordBean, or the cast in the bind
 * method fails.
 */
public final class SearchRecordAdapter extends BaseQuickAdapter {
    public SearchRecordAdapter() {
        super(R.layout.comment_item_search_record, null, 2);
    }

    @Override
    public void h(BaseViewHolder baseViewHolder, Object obj) {
        SearchCommentRecordBean searchCommentRecordBean = (SearchCommentRecordBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(searchCommentRecordBean, "item");
        baseViewHolder.setText(R.id.tvSearchRecord, searchCommentRecordBean.getContentText());
    }
}
