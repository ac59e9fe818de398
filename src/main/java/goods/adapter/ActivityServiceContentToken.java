/*
 * Declares an empty final Gson TypeToken subclass that captures the type List<ServiceContentBean>
 * for deserialization.
 */
package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ActivityServiceContentToken extends TypeToken<List<ServiceContentBean>> {
}
