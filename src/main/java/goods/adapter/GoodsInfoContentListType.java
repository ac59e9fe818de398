package goods.adapter;

import com.pridetro.module_goods.bean.GoodsInfoContentBean;

import java.util.List;

/**
 * Subclassed so getType() carries the full List<GoodsInfoContentBean> type.
 */
public final class GoodsInfoContentListType extends e.o.d.z.a<List<GoodsInfoContentBean>> {
}
