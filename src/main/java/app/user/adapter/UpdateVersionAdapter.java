/*
 * Binds each AppInfo row with its name, its package name and its icon drawable, read straight from
 * the public fields.
 */
package app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.module_user.R;

import app.util.AppInfo;

public final class UpdateVersionAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    public UpdateVersionAdapter() {
        super(R.layout.user_item_test_updateversion, null);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, AppInfo data) {
        // setText returns the holder, which lets the second label be chained onto the first.
        viewHolder.setText(R.id.tvName, data.name).setText(R.id.tvPackageName, data.packageName);
        ((ImageView) viewHolder.getView(R.id.ivIcon)).setImageDrawable(data.icon);
    }
}
