package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 解析服务内容列表用的类型
 */
public final class ServiceContentTypeToken2 extends TypeToken<List<ServiceContentBean>> {
}
