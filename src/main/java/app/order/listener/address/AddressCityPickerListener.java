/*
 * Takes the province, city and district picked in a city picker, stores each name on the address
 * activity and shows them joined in tvAddress. Each level is optional. A null level is neither
 * stored nor appended, so the activity keeps any earlier value for that level.
 */
package app.order.listener.address;

import android.widget.TextView;

import com.pridetro.module_order.R;
import com.pridetro.module_order.ui.address.AddressDetailActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.jetbrains.annotations.Nullable;

/**
 * 地址城市选择监听器
 */
public final class AddressCityPickerListener extends OnCityItemClickListener {
    public final AddressDetailActivity activity;
     
    public AddressCityPickerListener(AddressDetailActivity activity) {
        this.activity = activity;
    }
     
    @Override
    public void onSelected(@Nullable ProvinceBean province, @Nullable CityBean city, @Nullable DistrictBean district) {
        // Names are joined with no separator: a province, a city and a null district give just the
        // province name followed by the city name.
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            activity.setProvince(province.getName());
            sb.append(activity.getProvince());
        }
        if (city != null) {
            activity.setCity(city.getName());
            sb.append(activity.getCity());
        }
        if (district != null) {
            activity.setBlock(district.getName());
            sb.append(activity.getBlock());
        }
        TextView tvAddress = activity.findViewById(R.id.tvAddress);
        tvAddress.setText(sb);
    }
     
    @Override
    public void onCancel() {
    }
}
