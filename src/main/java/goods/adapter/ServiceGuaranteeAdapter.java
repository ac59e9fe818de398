/*
 * Binds service-guarantee entries into rows. The content text goes into tvKey and the serveDesc
 * text into tvValue. An icon is loaded through ViewUtils from the entry's URL into ivIc.
 */
package goods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.ServiceContentBean;

import common.util.ViewUtils;

public final class ServiceGuaranteeAdapter extends BaseQuickAdapter<ServiceContentBean, BaseViewHolder> {
    public ServiceGuaranteeAdapter() {
        super(R.layout.goods_item_bottom_serviceguarantee, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceContentBean serviceContentBean) {
        ServiceContentBean item = serviceContentBean;
        holder.setText(R.id.tvKey, item.getContent()).setText(R.id.tvValue, item.getServeDesc());
        ViewUtils.loadImage((ImageView) holder.getView(R.id.ivIc), getContext(), item.getUrl());
    }
}
