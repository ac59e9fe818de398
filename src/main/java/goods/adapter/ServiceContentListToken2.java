/*
 * Captures the generic type List of ServiceContentBean so Gson can parse a JSON array into that
 * list.
 */
package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServiceContentListToken2 extends TypeToken<List<ServiceContentBean>> {
}
