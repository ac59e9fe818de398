package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

/**
 * Its getType() gives the List<ServiceContentBean> type for parsing service JSON.
 */
public final class ServiceContentListToken extends e.o.d.z.a<List<ServiceContentBean>> {
}
