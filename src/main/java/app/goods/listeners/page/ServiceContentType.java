/*
 * Keeps the generic type List<ServiceContentBean> available at runtime through this subclass's
 * type argument.
 */
package app.goods.listeners.page;

import com.pridetro.module_goods.bean.ServiceContentBean;

import e.o.d.z.TypeToken;

import java.util.List;

public final class ServiceContentType extends TypeToken<List<ServiceContentBean>> {
}
