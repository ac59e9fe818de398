/*
 * Shows one saved search record per row by writing its text into the search-record item layout.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchRecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRecordAdapter2 extends BaseQuickAdapter<SearchRecordBean, BaseViewHolder> {
    public SearchRecordAdapter2() {
        super(R.layout.goods_item_search_record);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, SearchRecordBean searchRecordBean) {
        SearchRecordBean searchRecordBean2 = searchRecordBean;
        // The holder and item are checked for null first, so a null argument throws before any
        // view is touched. The content text is the only field bound.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(searchRecordBean2, "item");
        baseViewHolder.setText(R.id.tvSearchRecord, searchRecordBean2.getContentText());
    }
}
