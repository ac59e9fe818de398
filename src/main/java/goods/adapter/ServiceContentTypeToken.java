/*
 * Gson type token for a List of ServiceContentBean, which keeps the element type available at
 * runtime for parsing.
 */
package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServiceContentTypeToken extends TypeToken<List<ServiceContentBean>> {
}
