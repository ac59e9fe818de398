package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the service-content list type of a search result for Gson.
 */
public final class SearchServiceContentToken extends TypeToken<List<ServiceContentBean>> {
}
