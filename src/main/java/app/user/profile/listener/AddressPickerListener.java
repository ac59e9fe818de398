/*
 * Receives the result of a province, city and district picker, stores each chosen name on the
 * address activity and shows the combined text in its address field.
 */
package app.user.profile.listener;

import android.widget.TextView;

import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.userinfo.SummaryAddressActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.jetbrains.annotations.Nullable;

public final class AddressPickerListener extends OnCityItemClickListener {
    public final SummaryAddressActivity activity;

    @Override
    public void onSelected(@Nullable ProvinceBean province, @Nullable CityBean city, @Nullable DistrictBean district) {
        // Each part is read back from the activity after it is set, so the text shows what the
        // activity holds. With "A", "B" and "C" the text becomes "A\tBC".
        StringBuilder info = new StringBuilder();
        if (province != null) {
            SummaryAddressActivity target = this.activity;
            String provinceName = province.getName();
            target.setProvince(provinceName);
            info.append(this.activity.getProvince());
        }

        // The tab is appended even when no province was chosen, so the city text always follows a
        // tab.
        info.append("\t");
        if (city != null) {
            SummaryAddressActivity target = this.activity;
            String cityName = city.getName();
            target.setCity(cityName);
            info.append(this.activity.getCity());
        }

        if (district != null) {
            SummaryAddressActivity target = this.activity;
            String districtName = district.getName();
            target.setDistrict(districtName);
            info.append(this.activity.getDistrict());
        }

        // The address view is looked up on every selection and given the builder as its text.
        TextView tvAddress = (TextView)this.activity.findViewById(R.id.tvAddress);
        tvAddress.setText(info);
    }

    @Override
    public void onCancel() {
    }

    public AddressPickerListener(SummaryAddressActivity activity) {
        this.activity = activity;
    }
}
