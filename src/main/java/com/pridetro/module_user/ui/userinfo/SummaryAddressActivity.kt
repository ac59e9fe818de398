/*
 * Lets the signed-in user choose a province, city and district and type a detailed address, then
 * saves them into the JSON tags string of their profile. afterInit initialises the picker and
 * observes the view model's user info, which prefills the fields. It also observes the modify
 * result, which shows a toast and closes the screen, and then requests the user info. The picker
 * is set up and shown by showCityPicker2 with an AddressPickerListener bound to this activity.
 * Save validates the visible fields, rebuilds the tags JSON around a new area object and sends it
 * with the session's version.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.bean.InfoTagsBean
import com.pridetro.common_library.bean.UserInfoBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserInfoModifyBean
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import app.user.profile.listener.AddressPickerListener
import app.goods.UserSession
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_summary_address.*

@Route(path = "/user/SummaryAddressActivity")
class SummaryAddressActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    val cityPickerView: CityPickerView by lazy { CityPickerView() }
    // These start empty and are filled from the profile's area in afterInit; Save sends whatever
    // they hold at that moment, independently of the tvAddress text.
    var province = ""
    var city = ""
    var district = ""
    override fun getLayoutId(): Int = R.layout.user_activity_summary_address
    override fun afterInit(savedInstanceState: Bundle?) {
        // The picker is initialised with the activity here, before showCityPicker2 can configure
        // and show it.
        cityPickerView.init(this)
        // Fields are prefilled only when tags is non-blank; if parsing throws, the stack trace is
        // printed and the fields keep their previous values.
        viewModel?.userInfo?.observe(this, Observer<UserInfoBean> { bean ->
            bean.info?.tags?.takeIf { it.isNotBlank() }?.let {
                try {
                    val tagsInfo = GsonUtils.fromJson(bean.info?.tags, InfoTagsBean::class.java)
                    // The label is set only when area exists, with the parts separated by tabs, so
                    // province A, city B, district C gives "A\tB\tC"; a null part appears as the
                    // text "null".
                    if (tagsInfo.area != null) tvAddress.text = "${tagsInfo.area?.province}\t${tagsInfo.area?.city}\t${tagsInfo.area?.district}"
                    editAddressDetail.setText(tagsInfo.area?.details)
                    province = tagsInfo.area?.province ?: ""
                    city = tagsInfo.area?.city ?: ""
                    district = tagsInfo.area?.district ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Any modify response counts as success here: the toast is shown and the screen closes.
        viewModel?.userInfoModify?.observe(this, Observer<UserInfoModifyBean> {
            ToastUtils.show("修改成功")
            finish()
        })
        // Without a token or user id, nothing is requested and the fields stay blank.
        UserSession.getToken()?.user_id?.let {
            viewModel?.getUserInfo(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        selectAddress.onClick {
            showCityPicker2(this@SummaryAddressActivity)
        }
        tvSave.onClick {
            // Both checks test the visible text, region first and then detail, and each stops the
            // save at the first empty field.
            if (TextUtils.isEmpty(tvAddress.text.toString())){
                ToastUtils.show("请选择地区")
                return@onClick
            }
            if (TextUtils.isEmpty(editAddressDetail.text.toString())){
                ToastUtils.show("请填写详细地址")
                return@onClick
            }
            UserSession.getToken()?.user_id?.let { userId ->
                val modifyParams = UserInfoModifyParams().apply {
                    id = userId
                    val infoBean = UserInfoModifyParams.Info()
                    // The base tags come from the session's userInfo, not the view model's copy;
                    // blank or unparsable tags start from a fresh InfoTagsBean.
                    val tags = UserSession.userInfo?.info?.tags
                    var tagsInfo: InfoTagsBean? = if (tags.isNullOrBlank()) {
                        InfoTagsBean()
                    } else {
                        try {
                            GsonUtils.fromJson(UserSession.userInfo?.info?.tags, InfoTagsBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            InfoTagsBean()
                        }
                    }
                    val area = InfoTagsBean.Area()
                    area.province = province
                    area.city = city
                    area.district = district
                    area.details = editAddressDetail.text.toString()
                    // The parts are joined with no separator, so A, B, C and "No. 5" give "ABCNo.
                    // 5".
                    area.address = province + city + district + editAddressDetail.text.toString()
                    // Only the area is replaced, and the other properties of the parsed tags
                    // object are serialised back unchanged.
                    tagsInfo?.area = area
                    infoBean.tags = GsonUtils.toJson(tagsInfo)
                    info = infoBean
                    // The session's version goes with the change and is null when the session has
                    // no userInfo.
                    version = UserSession.userInfo?.version
                }
                viewModel?.userInfoModify(userId, modifyParams, true)
            }

        }

    }

    companion object {
        /**
         * Callable from Java as a static method. On every call it sets a province-city-district
         * wheel config on the activity's picker and installs a new AddressPickerListener bound to
         * that activity before showing the picker.
         */
        @JvmStatic
        fun showCityPicker2(activity: SummaryAddressActivity) {

            val config = CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .title("选择城市")
                .build()
            activity.cityPickerView.setConfig(config)

            activity.cityPickerView.setOnCityItemClickListener(AddressPickerListener(activity))
            activity.cityPickerView.showCityPicker()
        }
    }

}
