/*
 * Captures the generic type List<GoodsInfoContentBean> so Gson can deserialize a JSON array into
 * that list.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.bean.GoodsInfoContentBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GoodsInfoContentType extends TypeToken<List<GoodsInfoContentBean>> {
}
