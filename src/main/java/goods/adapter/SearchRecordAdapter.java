/*
 * Shows each search record's keyword as the only text of a goods_item_search_record row; nothing
 * else in the record is bound and no click handling is set here.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchHotBean;

public final class SearchRecordAdapter extends BaseQuickAdapter<SearchHotBean.Record, BaseViewHolder> {
    public SearchRecordAdapter() {
        super(R.layout.goods_item_search_record);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchHotBean.Record record) {
        baseViewHolder.setText(R.id.tvSearchRecord, record.getKeyword());
    }
}
