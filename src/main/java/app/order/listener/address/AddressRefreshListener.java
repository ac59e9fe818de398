/*
 * Handles pull-to-refresh on the address list by calling the activity's static reloadAddressList
 * with the bound activity, then calling l with 1000 on the refresh layout.
 */
package app.order.listener.address;

import com.pridetro.module_order.ui.address.AddressListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 地址列表刷新监听器
 */
public final class AddressRefreshListener implements OnRefreshListener {
    public final AddressListActivity activity;
    
    /**
     * 初始化刷新监听器
     * 
     * @param activity 地址列表活动实例
     */
    public AddressRefreshListener(AddressListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // reloadAddressList is static and takes the activity as an argument, so the instance given
        // to the constructor is passed in.
        AddressListActivity.reloadAddressList(this.activity);
        ((SmartRefreshLayout)refreshLayout).l(1000);
    }
}
