/*
 * Receives the province, city and district picked for the store application screen. It stores each
 * picked name on the activity and shows the names joined with no separator in the address text
 * view.
 */
package app.user.listener;

import android.widget.TextView;

import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.StoreApplicationActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.jetbrains.annotations.Nullable;

public final class StoreAddressPickerListener extends OnCityItemClickListener {
    public final StoreApplicationActivity activity;

    public StoreAddressPickerListener(StoreApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(@Nullable ProvinceBean province, @Nullable CityBean city, @Nullable DistrictBean district) {
        // Each level is skipped when null, so a pick with only a province and a city shows just
        // those two names.
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            StoreApplicationActivity activity = this.activity;
            String name = province.getName();
            activity.provinceName = name;
            sb.append(this.activity.provinceName);
        }
        if (city != null) {
            StoreApplicationActivity activity = this.activity;
            String name = city.getName();
            activity.cityName = name;
            sb.append(this.activity.cityName);
        }
        if (district != null) {
            StoreApplicationActivity activity = this.activity;
            String name = district.getName();
            activity.districtName = name;
            sb.append(this.activity.districtName);
        }
        // When all three levels are null, the text is set to empty and no activity field changes.
        TextView tvAddress = (TextView) activity.findCachedView(R.id.tvAddress);
        tvAddress.setText(sb);
    }

    /**
     * Cancelling keeps the previously stored names and the address text.
     */
    @Override
    public void onCancel() {

    }
}
