/*
 * Captures the generic type List<GoodsInfoContentBean> so Gson can parse JSON arrays into that
 * list type.
 */
package goods.adapter;

import com.pridetro.module_goods.bean.GoodsInfoContentBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GoodsInfoContentListType extends TypeToken<List<GoodsInfoContentBean>> {
}
