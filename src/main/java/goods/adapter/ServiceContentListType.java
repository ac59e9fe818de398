/*
 * Declares a subclass of e.o.d.z.a typed with a list of ServiceContentBean.
 */
package goods.adapter;

import com.pridetro.module_goods.bean.ServiceContentBean;

import java.util.List;

public final class ServiceContentListType extends e.o.d.z.a<List<ServiceContentBean>> {
}
