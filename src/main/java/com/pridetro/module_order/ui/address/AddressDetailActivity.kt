/*
 * Lets the user add a new delivery address or edit an existing one, then hands the form to
 * AddressViewModel. afterInit subscribes a ResultObserver to each of the view model's two results
 * and, in edit mode, fills the form and the province, city, block, id and default-flag fields from
 * a JSON AddressListBean passed in the intent. initData wires the city picker, the default switch
 * and the submit button. On submit, isInputValid must pass first. Then whether addressBean was
 * loaded decides between addAddress and modifyAddress. When a result arrives, the observer posts
 * an event and closes the screen.
 */
package com.pridetro.module_order.ui.address

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import app.model.dto.EmptyModelA
import app.goods.UserSession
import app.order.listener.address.AddressCityPickerListener
import com.hjq.toast.ToastUtils.show as showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_order.R
import com.pridetro.module_order.bean.AddAddressBean
import com.pridetro.module_order.bean.AddressListBean
import com.pridetro.module_order.http.params.AddAddressParams
import com.pridetro.module_order.viewmodel.AddressViewModel
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import kotlinx.android.synthetic.main.order_activity_address_detail.*
import org.greenrobot.eventbus.EventBus

/**
 * @Desc    添加地址页面
 */
@Route(path = "/order/addressdetailactivity")
class AddressDetailActivity :
    BaseActivity<AddressViewModel, ViewDataBinding>() {
    /**
     * Comes from the loaded bean and falls back to 0 when the bean has no id; sent as the id in
     * both the update params and the modifyAddress call.
     */
    var addressId: Int? = null
    var defaultFlag = 0// 是否默认地址：1 是，0 否
    var addressBean: AddressListBean? = null
    /**
     * Sent as is in the add or update params; in edit mode they start from the loaded bean.
     */
    var province: String = ""
    var city: String = ""
    var block: String = ""
    //请求来源
    var requestSource: Int = -100

    /**
     * Created on first use. afterInit initializes it with this activity before any click can show
     * it.
     */
    val cityPicker: CityPickerView by lazy { CityPickerView() }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_address_detail
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        cityPicker.init(this)
        // Kind 0 marks the add result and kind 1 the modify result; both observers are bound to
        // this activity and close it.
        viewModel?.addAddressResult?.observe(this, ResultObserver(0, this))
        viewModel?.modifyAddressResult?.observe(this, ResultObserver(1, this))

        // Defaults to 100 when the extra is absent; only 101 opens edit mode, and any other value
        // leaves addressBean null so submit adds a new address.
        requestSource = intent.getIntExtra("addressActivity", 100)

        if (requestSource == 101) {
            val intentAddressStr = intent.getStringExtra("addressBean")
            if (!intentAddressStr.isNullOrEmpty()) {
                addressBean = GsonUtils.fromJson(intentAddressStr, AddressListBean::class.java)
                addressId = addressBean?.id ?: 0
                // Calling toString on a null field yields the text "null", which is then stored
                // and sent.
                province = addressBean?.province.toString()
                city = addressBean?.city.toString()
                block = addressBean?.block.toString()
                defaultFlag = addressBean?.defaults ?: 0
                addressBean?.run {
                    editPhone.setText(this.mobile.toString())
                    editUserName.setText(this.receiver.toString())
                    // This combined text is what isInputValid checks for emptiness, not the
                    // separate province, city and block fields.
                    tvAddress.setText(this.province + this.city + this.block)
                    editAddressDetail.setText(this.detail.toString())
                    if (this.defaults == 1) {
                        mSwitchDefaultAddress.isChecked = true
                    } else {
                        mSwitchDefaultAddress.isChecked = false
                    }
                }
                mTitleBarAddressDetail?.leftView?.text = "修改地址"
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitleBarAddressDetail.fitStatusBar()
        mTitleBarAddressDetail.run {
            mTitleBarAddressDetail.leftView.onClick {
                finish()
            }
        }
        selectAddress.onClick {
            KeyboardUtils.hideSoftInput(selectAddress)
            //地区选择
            val cityConfig = CityConfig.Builder()
                    .title("选择城市")
                    .build()
            // The config is rebuilt on every tap, and the listener receives this activity.
            cityPicker.setConfig(cityConfig)
            cityPicker.setOnCityItemClickListener(AddressCityPickerListener(this))
            //-------显示---------
            cityPicker.showCityPicker()
        }

        mSwitchDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                defaultFlag = 1
            } else {
                defaultFlag = 0
            }
        }

        tvAddAddress.onClick {
            if (!isInputValid(this)) {
                return@onClick
            }
            // The choice rests on whether a bean was parsed, not on requestSource: a 101 launch
            // with an empty "addressBean" extra still adds.
            if (addressBean == null) {
                //新增
                val addressParams = AddAddressParams().also {
                    it.userId = UserSession.getToken()?.user_id
                    it.receiver = editUserName.text.toString()
                    it.mobile = editPhone.text.toString()
                    it.province = province
                    it.city = city
                    it.block = block
                    it.detail = editAddressDetail.text.toString()
                    it.defaults = defaultFlag
                }

                viewModel?.addAddress(addressParams)
            } else {
                //更新
                val updateParams = AddAddressParams().also {
                    it.id = addressId
                    it.userId = UserSession.getToken()?.user_id
                    it.receiver = editUserName.text.toString()
                    it.mobile = editPhone.text.toString()
                    it.province = province
                    it.city = city
                    it.block = block
                    it.detail = editAddressDetail.text.toString()
                    it.defaults = defaultFlag
                    // Only updates carry the version, taken from the loaded bean.
                    it.version = addressBean?.version
                }
                // In this file addressId is assigned together with addressBean, so this branch
                // always has an id to send.
                addressId?.let {
                    viewModel?.modifyAddress(it, updateParams)
                }
            }
        }
    }

    /**
     * Kind picks the branch. target must be an AddressDetailActivity, or the cast throws.
     */
    class ResultObserver<T>(val kind: Int, val target: Any) :
        Observer<T> {

        override fun onChanged(t: T) {
            when (kind) {
                0 -> {
                    // The cast throws ClassCastException if the result is not an AddAddressBean;
                    // the value is otherwise unused. Inside also, it refers to the new
                    // EmptyModelA, so that empty model is what gets posted.
                    val it = t as AddAddressBean
                    EmptyModelA().also {
                        EventBus.getDefault().post(it)
                    }
                    (target as AddressDetailActivity).finish()
                }
                1 -> {
                    val it = t as AddAddressBean
                    EmptyModelA().also {
                        EventBus.getDefault().post(it)
                    }
                    // 页面finish
                    (target as AddressDetailActivity).finish()
                }
                else -> throw NullPointerException()
            }
        }

    }

    companion object {
        /**
         * 校验输入项
         */
        private fun isInputValid(activity: AddressDetailActivity): Boolean {
            activity.run {
                // Checks run in order and stop at the first failure, so only one toast appears.
                // Example: a valid phone with the name "A" (length 1) fails the second check and
                // shows the name message. A name must be 2 to 8 characters, and the address detail
                // 1 to 18.
                when {
                    // 是否是手机号
                    !RegexUtils.isMobileSimple(editPhone.text.toString()) -> {
                        showToast("手机号输入错误")
                        return false
                    }
                    editUserName.text.toString().isEmpty() || editUserName.text.toString().length < 2 || editUserName.text.toString().length > 8 -> {
                        showToast("请填写正确的收货人姓名")
                        return false
                    }
                    tvAddress.text.toString().isEmpty() -> {
                        showToast("请选择省市区")
                        return false
                    }
                    editAddressDetail.text.toString().isEmpty() || editAddressDetail.text.toString().length > 18 -> {
                        showToast("请输入正确的地址详情")
                        return false
                    }
                    else -> return true
                }

            }
        }
    }

}
