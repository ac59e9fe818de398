package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

/**
 * Its getType() gives the List<ServiceContentBean> type for parsing service JSON.
 * Subclassed so List<ServiceContentBean> stays in the class signature, readable at run time.
 */
public final class ServiceContentListToken extends e.o.d.z.a<List<ServiceContentBean>> {
}
