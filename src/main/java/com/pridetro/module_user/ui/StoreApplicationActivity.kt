package com.pridetro.module_user.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ext.view.util.onClick
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.user.listener.StoreAddressPickerListener
import app.user.listener.StoreImageResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.ShopApplyParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.pridetro.module_user.viewmodel.shopApply

/**
 * 店铺申请: the shop logo, both sides of the ID card and the business licence go to OSS, then the
 * shop fields and the area are sent with PUT products/shop/biz/apply.
 */
@Route(path = "/user/storeapplicationactivity")
class StoreApplicationActivity : BaseActivity<UserViewModel, ViewDataBinding>() {

    /** Which image the picker fills: 1 logo, 2 ID portrait side, 3 ID emblem side, 4 business licence. */
    @JvmField var pendingImageIndex: Int? = null
    @JvmField var shopLogoPath: String? = null
    @JvmField var portraitPath: String? = null
    @JvmField var nationalEmblemPath: String? = null
    @JvmField var businessLicensePath: String? = null
    @JvmField var provinceName: String? = null
    @JvmField var cityName: String? = null
    @JvmField var districtName: String? = null

    private val files = MutableList<UploadFileBean?>(4) { null }
    private val mAliOssViewModel by lazy { AliOssViewModel() }
    private val cityPicker by lazy { CityPickerView() }

    override fun getLayoutId(): Int = R.layout.user_activity_store_application

    /** The picked images by index - 1, as StoreImageResultListener stores them. */
    fun uploadFiles(): MutableList<UploadFileBean?> = files

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<TitleBar>(R.id.mTitleBar)
        titleBar.leftView.onClick { finish() }
        cityPicker.init(this)
        findViewById<View>(R.id.ivShopLogo).onClick { pickImage(1) }
        findViewById<View>(R.id.ivPortrait).onClick { pickImage(2) }
        findViewById<View>(R.id.ivNationalEmblem).onClick { pickImage(3) }
        findViewById<View>(R.id.ivBusinessLicense).onClick { pickImage(4) }
        findViewById<View>(R.id.tvAddress).onClick {
            cityPicker.setConfig(CityConfig.Builder().title("选择地区").build())
            cityPicker.setOnCityItemClickListener(StoreAddressPickerListener(this))
            cityPicker.showCityPicker()
        }
        findViewById<View>(R.id.tvSubmit).onClick { submit() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
        mAliOssViewModel.uploadResult.observe(this) { apply(it) }
        viewModel?.shopApply?.observe(this) {
            ToastUtils.show("店铺已提交，待平台审核")
            finish()
        }
    }

    private fun pickImage(index: Int) {
        pendingImageIndex = index
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageEngineFactory.create())
            .maxSelectNum(1)
            .forResult(StoreImageResultListener(this))
    }

    private fun text(id: Int): String = findViewById<TextView>(id).text.toString().trim()

    private fun submit() {
        val missing = when {
            shopLogoPath == null -> "请上传店铺头像"
            text(R.id.editShopName).isEmpty() -> "请输入店铺名称"
            text(R.id.editContactPhone).isEmpty() -> "请输入联系电话"
            provinceName == null -> "请选择所在地区"
            text(R.id.editAddressDetail).isEmpty() -> "请输入详细地址"
            portraitPath == null || nationalEmblemPath == null -> "请上传身份证正反面"
            businessLicensePath == null -> "请上传营业执照"
            else -> null
        }
        if (missing != null) {
            ToastUtils.show(missing)
            return
        }
        mAliOssViewModel.uploadFiles(files.filterNotNull().toMutableList())
    }

    /** The uploaded URLs come back in the order sent: logo, ID portrait, ID emblem, licence. */
    private fun apply(uploaded: List<UploadFileBean>) {
        val userId = UserSession.getToken()?.user_id ?: return
        val detail = text(R.id.editAddressDetail)
        val params = ShopApplyParams(
            shopName = text(R.id.editShopName),
            note = findViewById<EditText>(R.id.editShopAnnouncement).text.toString(),
            phone1 = text(R.id.editContactPhone),
            address = listOfNotNull(provinceName, cityName, districtName).joinToString("") + detail,
            logoUrl = uploaded[0].filePath,
            idcardFront = uploaded[1].filePath,
            idcardBack = uploaded[2].filePath,
            lience = uploaded[3].filePath,
            userId = userId.toLong(),
            addr = ShopApplyParams.Addr(province = provinceName, city = cityName, block = districtName, detail = detail)
        )
        viewModel?.shopApply(params)
    }
}
