/*
 * Row adapter for the home sort list. convert writes only the bean's cateName into tvSortName of a
 * goods_item_goods_home_sort layout, and no other field is bound.
 */
package goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.KeywordHotCategoryBean;

/**
 * 首页分类
 */
public final class SortCategoryAdapter extends BaseQuickAdapter<KeywordHotCategoryBean, BaseViewHolder> {
    /**
     * Shows each hot category's name. Items are KeywordHotCategoryBean.
     */
    public SortCategoryAdapter() {
        super(R.layout.goods_item_goods_home_sort, null);
    }

    @Override
    public void convert(BaseViewHolder holder, KeywordHotCategoryBean mHotCategoryBean) {
        holder.setText(R.id.tvSortName, mHotCategoryBean.getCateName());
    }
}
