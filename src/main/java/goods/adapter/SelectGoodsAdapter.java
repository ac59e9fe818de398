/*
 * Binds goods into the marketing activity's goods picker. Each row gets a selection icon from the
 * record's choose flag, the name and price, a sold-count line, the image, and up to two service
 * labels parsed from a JSON string in the record's extras. Each bind resets viewAlpha and
 * tvRegistered to hidden and sets both service labels explicitly, so recycled rows carry nothing
 * over from an earlier record.
 */
package goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_goods.R;
import com.pridetro.module_goods.bean.SearchGoodsBean;
import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

import common.util.ViewUtils;

/**
 * 营销活动--选择商品
 */
public final class SelectGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Record, BaseViewHolder> {
    public SelectGoodsAdapter() {
        super(R.layout.goods_item_marketing_selectgoods);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchGoodsBean.Record record) {
        View view = baseViewHolder.getView(R.id.viewAlpha);
        view.setVisibility(View.GONE);
        ((TextView) baseViewHolder.getView(R.id.tvRegistered)).setVisibility(View.GONE);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivSelect);
        if (record.isChoose()) {
            imageView.setImageResource(R.mipmap.goods_ic_marketing_select_true);
        } else {
            imageView.setImageResource(R.mipmap.goods_ic_marketing_select_false);
        }
        BaseViewHolder text = baseViewHolder.setText(R.id.tvGoodsName, record.getProductName());
        int i = R.id.tvGoodsPrice;
        Number sellPrice = record.getSellPrice();
        if (sellPrice == null) {
            sellPrice = 0.0;
        }
        text.setText(i, String.valueOf(sellPrice));
        Integer sells;
        // The sold line is the fixed 已售 text, the sells count and one suffix character; null
        // extras or a null sells both print 0, e.g. sells 12 gives 已售12 plus the suffix.
        baseViewHolder.setText(R.id.tvSoldNumber, new StringBuilder("已售").append((record.getExtras() == null || (sells = record.getExtras().getSells()) == null) ? 0 : sells).append((char) 20214).toString());
        String productUrl = record.getProductUrl();
        ViewUtils.loadImage((ImageView) baseViewHolder.getView(R.id.mGridImageView), getContext(), productUrl);
        TextView tvService1 = (TextView) baseViewHolder.getView(R.id.tvService1);
        TextView tvService2 = (TextView) baseViewHolder.getView(R.id.tvService2);
        // There are three outcomes: no extras or no service content hides both labels; content
        // that ViewUtils.isEmptyText rejects hides both and returns; anything else is parsed.
        if ((record.getExtras() != null ? record.getExtras().getServiceContent() : null) != null) {
            if (ViewUtils.isEmptyText(record.getExtras() != null ? record.getExtras().getServiceContent() : null)) {
                tvService1.setVisibility(View.GONE);
                tvService2.setVisibility(View.GONE);
                return;
            }
            try {
                // The token's getType() gives Gson the target type; the elements are then cast to
                // ServiceContentBean, and only the first two entries are shown.
                Object b = GsonUtils.fromJson(record.getExtras() != null ? record.getExtras().getServiceContent() : null, new ServiceContentListToken2().getType());
                List list = (List) b;
                // One entry fills tvService1 and hides tvService2; two or more fill both, and
                // entries past the second are ignored.
                if (list.size() > 0) {
                    tvService1.setText(((ServiceContentBean) list.get(0)).getContent());
                    tvService1.setVisibility(View.VISIBLE);
                } else {
                    tvService1.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    tvService2.setText(((ServiceContentBean) list.get(1)).getContent());
                    tvService2.setVisibility(View.VISIBLE);
                    return;
                }
                tvService2.setVisibility(View.GONE);
            } catch (Exception e2) {
                // Covers malformed JSON and a JSON null, where list.size() throws; both service
                // labels are hidden.
                e2.printStackTrace();
                tvService1.setVisibility(View.GONE);
                tvService2.setVisibility(View.GONE);
            }
        } else {
            tvService1.setVisibility(View.GONE);
            tvService2.setVisibility(View.GONE);
        }
    }
}
