/*
 * Supplies rows for the permission settings list from user_item_setting_permission. convert binds
 * nothing from the item, so each row shows only what its layout defines.
 */
package app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;
import com.pridetro.module_user.bean.PermissionSettingsBean;

public final class PermissionSettingAdapter extends BaseQuickAdapter<PermissionSettingsBean, BaseViewHolder> {
    public PermissionSettingAdapter() {
        super(R.layout.user_item_setting_permission);
    }

    @Override
    public void convert(BaseViewHolder holder, PermissionSettingsBean item) {
        // 该条目不绑定任何数据
    }
}
