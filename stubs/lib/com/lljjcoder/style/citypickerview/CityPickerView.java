/*
 * Shows the cities of a raw JSON resource as chained list dialogs. init must run before
 * showCityPicker. Each pick opens the next level's dialog from the previous dialog's callback, and
 * the config's wheel type decides where to stop.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.pinet.cloth.android.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for CityPicker's picker (the library is not served). It offers the provinces, cities and
 * districts of the data file res/raw/citypicker_data.json ([{name, cities: [{name, districts:
 * [name]}]}]) as one list dialog per level, as many levels as the config asks for, then tells the
 * listener the choice; "取消" or back tells it the picker was cancelled.
 */
public class CityPickerView {
    private Context context;
    private JSONArray provinces;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        // The data is read from the app's own raw resource, so unreadable or malformed JSON throws
        // IllegalStateException here rather than when the picker is shown.
        try (InputStream in = context.getResources().openRawResource(R.raw.citypicker_data)) {
            provinces = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city data unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        choose(provinces, "name", province -> {
            ProvinceBean p = new ProvinceBean(province.optString("name"));
            if (config.getWheelType() == CityConfig.WheelType.PRO) {
                selected(p, null, null);
                return;
            }
            choose(province.optJSONArray("cities"), "name", city -> {
                CityBean c = new CityBean(city.optString("name"));
                if (config.getWheelType() == CityConfig.WheelType.PRO_CITY) {
                    selected(p, c, null);
                    return;
                }
                JSONArray names = city.optJSONArray("districts");
                JSONArray districts = new JSONArray();
                for (int i = 0; names != null && i < names.length(); i++) {
                    districts.put(new JSONObject().put("name", names.optString(i)));
                }
                choose(districts, "name", district -> selected(p, c, new DistrictBean(district.optString("name"))));
            });
        });
    }

    private interface Pick {
        void picked(JSONObject item) throws JSONException;
    }

    private void choose(JSONArray items, String key, Pick pick) {
        int n = items == null ? 0 : items.length();
        String[] names = new String[n];
        for (int i = 0; i < n; i++) names[i] = items.optJSONObject(i).optString(key);
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setItems(names, (dialog, which) -> {
                    try {
                        pick.picked(items.optJSONObject(which));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> cancelled())
                .setOnCancelListener(dialog -> cancelled())
                .show();
    }

    private void selected(ProvinceBean p, CityBean c, DistrictBean d) {
        if (listener != null) listener.onSelected(p, c, d);
    }

    private void cancelled() {
        if (listener != null) listener.onCancel();
    }
}
