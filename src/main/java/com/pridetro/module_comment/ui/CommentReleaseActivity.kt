/*
 * Drives a screen for publishing a post in one of five forms, chosen by the int extra
 * "commentTypeEnum", with a category list loaded for the string extra "type". afterInit reads the
 * type and asks the view model for categories, and setViewCate then shows the matching section and
 * wires its controls. Tapping publish checks the fields that type requires. If any real images are
 * picked, they are uploaded first through AliOssViewModel, whose uploadResult observer stores the
 * results in uploadFiles and calls publish(); otherwise publish() runs at once. publish() builds
 * CreateReleaseBeanParams for createRelease, and the addComment observer then posts EmptyModelC on
 * EventBus and finishes the screen. Types 1 and 3 also register for EventBus, to receive picked
 * goods (type 1) and a picked address (type 3).
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.AddressListBean
import com.pridetro.module_comment.bean.CommentCateListBean
import com.pridetro.module_comment.bean.SearchGoodsBean
import com.pridetro.module_comment.http.params.AddCommentContentParams
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams.File
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams.Product
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams.TAG
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.library.image.SelectImgAdapter
import app.model.dto.EmptyModelC
import app.model.dto.GoodsListRequest
import app.model.dto.StringHolder
import app.goods.FileTypeHelper
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.util.checkStoragePermission
import app.comment.adapter.CategoryTabAdapter
import app.comment.adapter.SelectGoodsAdapter
import app.comment.adapter.StringArrayAdapter
import app.comment.listener.ReleaseAddSubWatcher
import app.comment.listener.ReleaseValidPeriodWatcher
import app.comment.listener.ReleaseCategorySelectListener
import app.comment.listener.ReleaseCategoryChoiceListener
import app.comment.listener.ReleaseAdapterSelectListener
import app.comment.listener.ReleaseImageRemoveListener
import app.comment.listener.ReleaseCategoryPickListener
import app.comment.listener.ReleaseCategorySpinnerListener
import app.comment.listener.ReleaseStringSelectListener
import com.hjq.toast.ToastUtils.show as showToast
import unnamed.CommentReleaseAddSubListener

import kotlinx.android.synthetic.main.comment_activity_comment_release.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers this screen with ARouter under "/comment/CommentReleaseActivity" so it can be opened
 * by path; the CommentViewModel type argument is the viewModel used for categories and
 * createRelease.
 */
@Route(path = "/comment/CommentReleaseActivity")
class CommentReleaseActivity : BaseActivity<CommentViewModel, ViewDataBinding>() {
    /**
     * Holds the picked images or videos followed by one placeholder item, added in afterInit, that
     * opens the gallery. That trailing item is why image counts and checks subtract one or compare
     * against 1 and 2.
     */
    private val mSelectImgJiuGongGeAdapter by lazy { SelectImgAdapter() }
    @JvmField
    var cateAdapter: CategoryTabAdapter? = null
    /**
     * Set from the first selected good just before opening the shop picker, and then passed as the
     * "shopId" extra.
     */
    private var selectedShopId: Long? = null
    /**
     * Read by publish for types 2 to 5 to build the single TAG; when it is null, both the tag id
     * and name are sent as null.
     */
    @JvmField
    var selectedCate: CommentCateListBean? = null
    /**
     * Set from the "commentTypeEnum" extra in afterInit, with 0 when the extra is absent. It picks
     * the validation branch, the visible section and the publish payload, so all three must stay
     * in step when a type is added.
     */
    private var commentType = 0
    /**
     * Uploads the picked files; its uploadResult LiveData is observed in afterInit and continues
     * the publish flow.
     */
    private val mAliOssViewModel by lazy { AliOssViewModel() }
    /**
     * Appended to the type 3 quantity in publish; with quantity 5 the value sent is "5米".
     */
    @JvmField
    var unitMeter = "米"
    /**
     * Appended to the type 3 validity period; with 7 the value sent is "7天".
     */
    @JvmField
    var unitDay = "天"
    /**
     * Log tag for the goods list dump in onVideoPushActivityMessage.
     */
    private val tag = "CommentReleaseActivity"
    /**
     * Shows the goods picked through the shop picker for type 1; publish turns each entry into a
     * Product.
     */
    private val mSelectGoodsResultAdapter by lazy { SelectGoodsAdapter() }
    /**
     * Gives other objects access to the goods adapter, which is otherwise private.
     */
    fun getGoodsAdapter(): SelectGoodsAdapter { return mSelectGoodsResultAdapter }
    /**
     * Cap enforced by addGoods, so type 1 posts carry at most one product.
     */
    private val maxGoodsCount = 1
    /**
     * Cleared on each publish tap and replaced by the upload result, so publish only ever sends
     * files from the latest upload. It stays empty when no real image was picked.
     */
    private var uploadFiles = mutableListOf<UploadFileBean>()

    /**
     * Sets up the title bar, the image grid with its gallery picker, publish validation and the
     * word counter; type-specific views are wired later in setViewCate.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.mTitleBar).let {
            it.fitStatusBar()
            it.leftView.onClick {
                finish()
            }
        }

        // Three columns per row, so nine images plus the placeholder fill four rows.
        findViewById<RecyclerView>(R.id.mRecyclerViewImg).let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mSelectImgJiuGongGeAdapter
        }
        // Only these two child views raise child clicks: the thumbnail and its delete icon.
        mSelectImgJiuGongGeAdapter.addChildClickViewIds(R.id.ivJiugongge, R.id.ivDelete)
        mSelectImgJiuGongGeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // Removes by adapter position and refreshes the whole list, then refreshes the
                    // "n/9" label so it matches the new size.
                    mSelectImgJiuGongGeAdapter.data.removeAt(position)
                    mSelectImgJiuGongGeAdapter.notifyDataSetChanged()
                    updateImageCount()
                }
                R.id.ivJiugongge -> {
                    // Only the placeholder item opens the gallery; its filePath contains
                    // FileTypeHelper.placeholderPath, so tapping a real thumbnail does nothing
                    // here.
                    val mData = mSelectImgJiuGongGeAdapter.data[position]
                    if (mData.filePath!!.contains(FileTypeHelper.placeholderPath)) {
                        // The gallery opens only after checkStoragePermission runs the block.
                        checkStoragePermission(this) {
                            // maxSelectNum is the number of free slots out of nine: with the
                            // placeholder and 3 picks, data.size is 4 and 9 - 4 + 1 = 6 more may
                            // be chosen.
                            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).isCamera(true)
                                    .imageEngine(ImageEngineFactory.create())
                                    .maxSelectNum(9 - mSelectImgJiuGongGeAdapter.data.size + 1)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: MutableList<LocalMedia>?) {
                                            // A null result adds nothing and leaves the grid and
                                            // the count unchanged.
                                            if (result == null) return
                                            // Overwritten on each pass, so the last picked item
                                            // that is an image or a video decides singleMode. An
                                            // item whose mime type is neither leaves the flag and
                                            // the bean defaults as they were.
                                            var isVideo = false
                                            val mImgList = lazy { mutableListOf<SelectImgJiuGongGeBean>() }
                                            for (i in result.indices) {
                                                val imgBean = SelectImgJiuGongGeBean(filePath = result[i]?.realPath)
                                                // fileType 1 marks an image and 2 a video on the
                                                // grid item.
                                                if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                                    imgBean.isVideo = false
                                                    imgBean.fileType = 1
                                                    isVideo = false
                                                } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                                    imgBean.isVideo = true
                                                    imgBean.fileType = 2
                                                    isVideo = true
                                                }
                                                mImgList.value.add(imgBean)
                                            }
                                            // Applies the media mode decided above to the whole
                                            // grid adapter.
                                            mSelectImgJiuGongGeAdapter.singleMode = isVideo
                                            // Inserting at size - 1 puts the new items before the
                                            // placeholder, so it stays last: with the placeholder
                                            // and 2 picks, 3 new items go in at index 2.
                                            mSelectImgJiuGongGeAdapter.data.addAll(mSelectImgJiuGongGeAdapter.data.size - 1, mImgList.value)
                                            mSelectImgJiuGongGeAdapter.notifyDataSetChanged()
                                            updateImageCount()
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                        }
                    }
                }
            }
        }

        // Validates by commentType and either uploads the picked files first or publishes
        // directly. Each branch stops at the first failing check and shows its toast.
        findViewById<TextView>(R.id.tvPublish).onClick {
            var canPublish = false
            when (commentType) {
                // Type 1 needs only the main text.
                1 -> {
                    if (editComment.text.toString().isEmpty()) {
                        showToast("请填写内容")
                    } else {
                        canPublish = true
                    }
                }
                2 -> {
                    // size < 2 means only the placeholder is present, that is, no real image.
                    if (mSelectImgJiuGongGeAdapter.data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else if (editCompanyName.text.toString().isEmpty()) {
                        showToast("请输入公司名称")
                    } else if (editUserName.text.toString().isEmpty()) {
                        showToast("请输入联系人姓名")
                    } else if (editPhone.text.toString().isEmpty()) {
                        showToast("请输入联系电话")
                    } else {
                        // An empty phone is already caught above; a filled one must also match
                        // RegexUtils.isMobileExact.
                        if (RegexUtils.isMobileExact(editPhone.text.toString())) {
                            canPublish = true
                        } else {
                            showToast("手机号输入错误")
                        }
                    }
                }
                // Type 3 requires no image. An empty phone field fails isMobileExact, so it shows
                // the wrong-number toast rather than an empty-field toast.
                3 -> {
                    if (editComment.text.toString().isEmpty()) {
                        showToast("请填写内容")
                    } else {
                        if (RegexUtils.isMobileExact(editPhoneFindcloth.text.toString())) {
                            canPublish = true
                        } else {
                            showToast("手机号输入错误")
                        }
                    }
                }
                // Type 4 checks, in order: an image, the text, the company, the contact and the
                // phone.
                4 -> {
                    if (mSelectImgJiuGongGeAdapter.data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else if (editComment.text.toString().isEmpty()) {
                        showToast("请填写内容")
                    } else if (editCompanyNameWorking.text.toString().isEmpty()) {
                        showToast("请输入公司名称")
                    } else if (editContactNameWorking.text.toString().isEmpty()) {
                        showToast("请输入联系人姓名")
                    } else if (editPhoneWorking.text.toString().isEmpty()) {
                        showToast("请输入联系电话")
                    } else {
                        if (RegexUtils.isMobileExact(editPhoneWorking.text.toString())) {
                            canPublish = true
                        } else {
                            showToast("手机号输入错误")
                        }
                    }
                }
                // Type 5 also requires a spec and a price before the company, contact and phone
                // checks.
                5 -> {
                    if (mSelectImgJiuGongGeAdapter.data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else if (editComment.text.toString().isEmpty()) {
                        showToast("请填写内容")
                    } else if (editSpecGreyCloth.text.toString().isEmpty()) {
                        showToast("请输入产品规格")
                    } else if (editPriceGreyCloth.text.toString().isEmpty()) {
                        showToast("请自填实时报价")
                    } else if (editCompanyNameGreyCloth.text.toString().isEmpty()) {
                        showToast("请输入公司名称")
                    } else if (editContactNameGreyCloth.text.toString().isEmpty()) {
                        showToast("请输入联系人姓名")
                    } else if (editPhoneGreyCloth.text.toString().isEmpty()) {
                        showToast("请输入联系电话")
                    } else {
                        if (RegexUtils.isMobileExact(editPhoneGreyCloth.text.toString())) {
                            canPublish = true
                        } else {
                            showToast("手机号输入错误")
                        }
                    }
                }
                else -> canPublish = true
            }

            // Types outside 1 to 5, including the default 0, skip validation through the else
            // branch and reach this point.
            if (canPublish) {
                // When data.size is 1, only the placeholder is there and publish runs at once.
                // Otherwise the files are uploaded and publish runs later from the uploadResult
                // observer.
                uploadFiles.clear()
//开始调接口
                if (mSelectImgJiuGongGeAdapter.data.size != 1) {
                    val list = mutableListOf<UploadFileBean>()
                    mSelectImgJiuGongGeAdapter.data.forEachIndexed { index, file ->
                        val filePath = file.filePath
                        // Drops the placeholder. Because it sits last, the positions of real files
                        // run 0..n-1 in display order.
                        if (filePath != null && filePath != FileTypeHelper.placeholderPath) {
                            // Every file is queued with fileType 1.
                            list.add(UploadFileBean(fileType = 1, filePath = filePath, position = index))
                        }
                    }
                    // Returns without waiting. The observer in afterInit replaces uploadFiles with
                    // the result and then calls publish.
                    mAliOssViewModel.uploadFiles(list)
                } else {
                    publish()
                }
            }
        }

        editComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against the 200 limit text; a null Editable counts as
                // 0.
                tvWordCount.text = "${p0?.length ?: 0}/200字以内"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    private fun updateImageCount() {
        // Subtracts the placeholder item, so a grid with the placeholder and 4 images shows 4/9.
        tvImageNumber.text = "上传图片（${mSelectImgJiuGongGeAdapter.data.size - 1}/9）"
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_comment_release
    }

    /**
     * Read by publish as params.name for every type.
     */
    fun getCommentContent(): String {
        return editComment.text.toString()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Must run after the views exist, since it reads the extras that setViewCate and publish
     * depend on and registers the observers that drive the publish flow.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
        // Read before getCommentCateList is called, so that setViewCate, triggered by the cateList
        // observer, sees the right type.
        commentType = intent.getIntExtra("commentTypeEnum", 0)
        val pageType = intent.getStringExtra("type")
        // Second step of publishing with images: the upload results replace uploadFiles, and then
        // publish builds the request from them.
        mAliOssViewModel.uploadResult.observe(this) {
            uploadFiles = it.toMutableList()
            publish()
        }
        // The emitted bean is ignored. The EmptyModelC event is posted before finish, for any
        // subscriber that reacts to a new post.
        viewModel?.addComment?.observe(this) { bean ->
            showToast("发布成功")
            EventBus.getDefault().post(EmptyModelC())
            finish()
        }
        // setViewCate runs each time cateList emits.
        viewModel?.cateList?.observe(this) {
            setViewCate(it)
        }

        // Seeds the grid with the placeholder item. Every size check in this class assumes this
        // item is present and stays last.
        mSelectImgJiuGongGeAdapter.addData(SelectImgJiuGongGeBean(1, false, FileTypeHelper.placeholderPath))

        // Falls back to "loop" when no "type" extra is given.
        viewModel?.getCommentCateList(pageType ?: "loop")
    }

    /**
     * Hides all five sections and the image tag, then shows only the one for commentType; any
     * other type leaves them all hidden.
     */
    private fun setViewCate(cateList: List<CommentCateListBean>) {
        llBigtextilecircle.visibility = View.GONE
        llMerchants.visibility = View.GONE
        llFindcloth.visibility = View.GONE
        llProcessingandfinishing.visibility = View.GONE
        llGreycloth.visibility = View.GONE
        tvImageNumberTag.visibility = View.GONE
        when (commentType) {
            // Registers for EventBus so that onVideoPushActivityMessage receives the goods chosen
            // in the shop picker.
            1 -> {
                registerEventBus()
                llBigtextilecircle.visibility = View.VISIBLE

                mRecyclerViewSort.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                cateAdapter = CategoryTabAdapter()
                mRecyclerViewSort.adapter = cateAdapter

                // The listener is given the activity, so it can work on cateAdapter, which is a
                // public field; publish later reads the selectedIndex entry of this adapter.
                cateAdapter?.setOnItemClickListener(ReleaseAdapterSelectListener(this))
                cateAdapter?.setList(cateList)

                tvAnnotation.text = "请详细描述您的需求，如产品属性、公司信息、行业资源等"

                mRecyclerView.layoutManager = GridLayoutManager(this, 3)
                mRecyclerView.adapter = mSelectGoodsResultAdapter
                mSelectGoodsResultAdapter.addChildClickViewIds(R.id.ivClose)
                mSelectGoodsResultAdapter.setOnItemChildClickListener(ReleaseImageRemoveListener(this))

                ivSelectGoods.onClick {
                    // Uses the shopId of the already chosen good when there is one; otherwise
                    // selectedShopId becomes null and the picker opens without the extra.
                    val pintaId = if (mSelectGoodsResultAdapter.data.size != 0) {
                        mSelectGoodsResultAdapter.data[0].shopId
                    } else {
                        null
                    }
                    selectedShopId = pintaId
                    if (selectedShopId == null) {
                        ARouter.getInstance().build("/goods/VideoSelectShopActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/goods/VideoSelectShopActivity").withLong("shopId", selectedShopId!!).navigation()
                    }
                }
            }
            // Spinner-based category picking, shared in shape by types 2, 3, 4 and 5. This local
            // cateAdapter shadows the field, which stays null for these types.
            2 -> {
                llMerchants.visibility = View.VISIBLE
                tvImageNumberTag.visibility = View.VISIBLE
                tvTitleTag.text = "公司简介"
                var cateAdapter = StringArrayAdapter(this)
                var cateStringList = arrayListOf<String>()
                // A null name becomes an empty string, so spinner positions still match the
                // indices of cateList.
                for (i in 0 until cateList.size) {
                    cateStringList.add(cateList[i].name ?: "")
                }
                mSpinnerTypeShop.adapter = cateAdapter
                cateAdapter.addAll(cateStringList)
                // Receives both the activity and the raw list, so a spinner position can be mapped
                // back to a CommentCateListBean.
                mSpinnerTypeShop.onItemSelectedListener = ReleaseCategorySelectListener(this, cateList)
                tvAnnotation.text = "请详细描述您的公司信息，如主营业务、产品特性等"
            }
            // Registers for EventBus so that onSelectAddress receives the address chosen on the
            // address list screen.
            3 -> {
                tvTitleTag.text = "公司简介"
                registerEventBus()
                llFindcloth.visibility = View.VISIBLE

                var cateAdapter = StringArrayAdapter(this)
                var cateStringList = arrayListOf<String>()
                for (i in 0 until cateList.size) {
                    cateStringList.add(cateList[i].name ?: "")
                }
                mSpinnerSortFindCloth.adapter = cateAdapter
                cateAdapter.addAll(cateStringList)
                mSpinnerSortFindCloth.onItemSelectedListener = ReleaseCategoryPickListener(this, cateList)

                // The quantity stepper starts at 1 and is bounded to 1..999. Codes 2 and 3 are
                // passed to CommentReleaseAddSubListener for its plus and minus buttons.
                mAddSubView.apply {
                    number = 1
                    minNumber = 1 // 最小数量
                    maxNumber = 999 // 最大数量
                    maxStock = 999 // 最大库存
                    etText.addTextChangedListener(ReleaseAddSubWatcher(this@CommentReleaseActivity))
                    addButton.setOnClickListener(CommentReleaseAddSubListener(2, this@CommentReleaseActivity))
                    subButton.setOnClickListener(CommentReleaseAddSubListener(3, this@CommentReleaseActivity))
                }

                // The unit spinner lists "米" and "斤"; its listener gets the same list, so it can
                // map a position to a unit string.
                var spinnerAmountAdapter = StringArrayAdapter(this)
                var spinnerAmountStringList = arrayListOf<String>()
                spinnerAmountStringList.add("米")
                spinnerAmountStringList.add("斤")
                mSpinnerAmount.adapter = spinnerAmountAdapter
                spinnerAmountAdapter.addAll(spinnerAmountStringList)
                mSpinnerAmount.onItemSelectedListener = ReleaseStringSelectListener(this, spinnerAmountStringList)

                // Opens the address list with int extra 102. The picked address comes back as a
                // StringHolder event to onSelectAddress, not as an activity result.
                clAddress.onClick {
                    ARouter.getInstance().build("/order/addresslistactivity").withInt("addressListActivity", 102).navigation(this)
                }

                // The validity stepper is bounded to 1..30. Codes 0 and 1 are passed to
                // CommentReleaseAddSubListener for its plus and minus buttons.
                mAddSubViewValidPeriod.apply {
                    number = 1
                    minNumber = 1 // 最小数量
                    maxNumber = 30 // 最大数量
                    maxStock = 30 // 最大库存
                    etText.addTextChangedListener(ReleaseValidPeriodWatcher(this@CommentReleaseActivity))
                    addButton.setOnClickListener(CommentReleaseAddSubListener(0, this@CommentReleaseActivity))
                    subButton.setOnClickListener(CommentReleaseAddSubListener(1, this@CommentReleaseActivity))
                }

                tvAnnotation.text = "请详细描述您的需求，如产品特性，要货期限、收货信息等"
            }
            // Same spinner setup as type 2, feeding ReleaseCategoryChoiceListener.
            4 -> {
                llProcessingandfinishing.visibility = View.VISIBLE
                tvImageNumberTag.visibility = View.VISIBLE
                tvTitleTag.text = "公司简介"
                var cateAdapter = StringArrayAdapter(this)
                var cateStringList = arrayListOf<String>()
                for (i in 0 until cateList.size) {
                    cateStringList.add(cateList[i].name ?: "")
                }
                mSpinnerWorking.adapter = cateAdapter
                cateAdapter.addAll(cateStringList)
                mSpinnerWorking.onItemSelectedListener = ReleaseCategoryChoiceListener(this, cateList)
                tvAnnotation.text = "请详细描述您厂的信息，如工厂规模、主营行业、生产能力、车间设备、加工方式等"
            }
            // Same spinner setup, feeding ReleaseCategorySpinnerListener, with the title tag set
            // to "产品描述".
            5 -> {
                llGreycloth.visibility = View.VISIBLE
                tvImageNumberTag.visibility = View.VISIBLE
                tvTitleTag.text = "产品描述"
                var cateAdapter = StringArrayAdapter(this)
                var cateStringList = arrayListOf<String>()
                for (i in 0 until cateList.size) {
                    cateStringList.add(cateList[i].name ?: "")
                }
                mSpinnerGreyCloth.adapter = cateAdapter
                cateAdapter.addAll(cateStringList)
                mSpinnerGreyCloth.onItemSelectedListener = ReleaseCategorySpinnerListener(this, cateList)
                tvAnnotation.text = "请详细描述您的坯布信息，如产品名称、产品价格、是否现货、产品上机规格"
            }
        }
    }

    /**
     * Builds CreateReleaseBeanParams for commentType and sends it through viewModel.createRelease.
     * Files come from uploadFiles, so it must run after the upload result arrives when images were
     * picked. It returns true in every case.
     */
    private fun publish(): Boolean {
        when (commentType) {
            // Type 1 sends products and the selected tab as its tag, and sets no content.
            1 -> {
                val files = lazy { arrayListOf<File>() }
                val products = lazy { arrayListOf<Product>() }
                mSelectGoodsResultAdapter.data.forEach {
                    products.value.add(Product(id = it.id, shopId = it.shopId))
                }
                // Copies fileType and filePath of each upload result into a File, keeping the
                // upload order.
                uploadFiles?.forEachIndexed { index, mFile ->
                    val file = File()
                    file.fileType = mFile.fileType
                    file.filePath = uploadFiles[index].filePath
                    files.value.add(file)
                }
                val cateList = lazy { arrayListOf<TAG>() }
                // Adds a tag only when cateAdapter exists, using the item at its selectedIndex.
                cateAdapter?.let {
                    it.data?.get(it.selectedIndex)?.apply {
                        cateList.value.add(TAG(id = id, cateName = name))
                    }
                }
                val params = CreateReleaseBeanParams()
                params.type = 1
                params.products = products.value
                params.name = getCommentContent()
                // Null when UserSession has no token.
                params.userId = UserSession.getToken()?.user_id
                params.files = files.value
                params.tags = cateList.value
                viewModel?.createRelease(params)
            }
            // Types 2 to 5 send their extra form fields as JSON in params.content, and one tag
            // built from selectedCate.
            2 -> {
                val files = lazy { arrayListOf<File>() }
                uploadFiles?.forEachIndexed { index, mFile ->
                    val file = File()
                    file.fileType = mFile.fileType
                    file.filePath = uploadFiles[index].filePath
                    files.value.add(file)
                }
                // Each AddCommentContentParams pairs a label with the entered value, a required
                // flag and a hint. mark tags the company, phone and copy entries.
                val addCommentContentList = lazy { arrayListOf<AddCommentContentParams>() }

                val companyName = AddCommentContentParams("文本输入", "text", "公司名称：", editCompanyName.text.toString(), true, "请输入公司名称", mark = "company")
                addCommentContentList.value.add(companyName)
                val contactName = AddCommentContentParams("文本输入", "text", "联系人：", editUserName.text.toString(), true, "请输入联系人")
                addCommentContentList.value.add(contactName)
                val contactInformation = AddCommentContentParams("文本输入", "text", "联系电话：", editPhone.text.toString(), true, "请输入联系电话", mark = "phone")
                addCommentContentList.value.add(contactInformation)
                val wxNumber = AddCommentContentParams("文本输入", "text", "微信：", editWeChat.text.toString(), true, "请输入微信号码", mark = "copy")
                addCommentContentList.value.add(wxNumber)


                val params = CreateReleaseBeanParams()
                params.type = 2
                params.name = getCommentContent()
                params.userId = UserSession.getToken()?.user_id
                params.files = files.value
                // Gson serialises the list in insertion order, so the order of the fields in the
                // post follows the add calls above.
                params.content = GsonUtils.toJson(addCommentContentList.value)
                // Always a single TAG, even when selectedCate is null.
                params.tags = arrayListOf(TAG(id = selectedCate?.id, cateName = selectedCate?.name))
                viewModel?.createRelease(params)
            }
            // Type 3 sends quantity, address, phone and validity in that order.
            3 -> {
                val files = lazy { arrayListOf<File>() }
                uploadFiles?.forEachIndexed { index, mFile ->
                    val file = File()
                    file.fileType = mFile.fileType
                    file.filePath = uploadFiles[index].filePath
                    files.value.add(file)
                }
                val addCommentContentList = lazy { arrayListOf<AddCommentContentParams>() }
                // Takes the quantity from the stepper's text field and appends unitMeter; the list
                // holds the unit choices "米" and "斤".
                val amount = AddCommentContentParams("加减框", "add", "数量：", "${mAddSubView.etText.text}$unitMeter", true, "", arrayListOf<String>("米", "斤"))
                addCommentContentList.value.add(amount)
                val address = AddCommentContentParams("地址选择", "address", "收货地：", tvAddressDetail.text.toString(), true, "请选择")
                addCommentContentList.value.add(address)
                val contactInformation = AddCommentContentParams("文本输入", "text", "联系电话：", editPhoneFindcloth.text.toString(), true, "请输入联系电话", mark = "phone")
                addCommentContentList.value.add(contactInformation)
                // Unlike the quantity, this reads the stepper's number property and then appends
                // unitDay.
                val validityPeriod = AddCommentContentParams("加减框", "add", "有效期：", "${mAddSubViewValidPeriod.number}$unitDay", true, "", arrayListOf<String>("天"))
                addCommentContentList.value.add(validityPeriod)

                val params = CreateReleaseBeanParams()
                params.type = 3
                params.name = getCommentContent()
                params.userId = UserSession.getToken()?.user_id
                params.files = files.value
                params.content = GsonUtils.toJson(addCommentContentList.value)
                params.tags = arrayListOf(TAG(id = selectedCate?.id, cateName = selectedCate?.name))
                viewModel?.createRelease(params)
            }
            // Type 4 has the same field layout as type 2 but reads the Working inputs.
            4 -> {
                val files = lazy { arrayListOf<File>() }
                uploadFiles?.forEachIndexed { index, mFile ->
                    val file = File()
                    file.fileType = mFile.fileType
                    file.filePath = uploadFiles[index].filePath
                    files.value.add(file)
                }
                val addCommentContentList = lazy { arrayListOf<AddCommentContentParams>() }

                val companyName = AddCommentContentParams("文本输入", "text", "公司名称：", editCompanyNameWorking.text.toString(), true, "请输入公司名称", mark = "company")
                addCommentContentList.value.add(companyName)
                val contactName = AddCommentContentParams("文本输入", "text", "联系人：", editContactNameWorking.text.toString(), true, "请输入联系人姓名")
                addCommentContentList.value.add(contactName)
                val contactInformation = AddCommentContentParams("文本输入", "text", "联系电话：", editPhoneWorking.text.toString(), true, "请输入联系电话", mark = "phone")
                addCommentContentList.value.add(contactInformation)
                val wxNumber = AddCommentContentParams("文本输入", "text", "微信：", editWeChatWorking.text.toString(), true, "请输入微信号码", mark = "copy")
                addCommentContentList.value.add(wxNumber)

                val params = CreateReleaseBeanParams()
                params.type = 4
                params.name = getCommentContent()
                params.userId = UserSession.getToken()?.user_id
                params.files = files.value
                params.content = GsonUtils.toJson(addCommentContentList.value)
                params.tags = arrayListOf(TAG(id = selectedCate?.id, cateName = selectedCate?.name))
                viewModel?.createRelease(params)
            }
            // Type 5 puts spec and price ahead of the company and contact fields; the price entry
            // is marked "quotedPrice".
            5 -> {
                val files = lazy { arrayListOf<File>() }
                uploadFiles?.forEachIndexed { index, mFile ->
                    val file = File()
                    file.fileType = mFile.fileType
                    file.filePath = uploadFiles[index].filePath
                    files.value.add(file)
                }
                val addCommentContentList = lazy { arrayListOf<AddCommentContentParams>() }

                val productSpecifications = AddCommentContentParams("文本输入", "text", "产品规格：", editSpecGreyCloth.text.toString(), true, "请输入产品规格")
                addCommentContentList.value.add(productSpecifications)
                val realtimeQuote = AddCommentContentParams("文本输入", "text", "实时报价：", editPriceGreyCloth.text.toString(), true, "请自填（可写面议）", mark = "quotedPrice")
                addCommentContentList.value.add(realtimeQuote)
                val companyName = AddCommentContentParams("文本输入", "text", "公司名称：", editCompanyNameGreyCloth.text.toString(), true, "请输入公司名称", mark = "company")
                addCommentContentList.value.add(companyName)
                val contactName = AddCommentContentParams("文本输入", "text", "联系人：", editContactNameGreyCloth.text.toString(), true, "请输入联系人姓名")
                addCommentContentList.value.add(contactName)
                val contactInformation = AddCommentContentParams("文本输入", "text", "联系电话：", editPhoneGreyCloth.text.toString(), true, "请输入联系电话", mark = "phone")
                addCommentContentList.value.add(contactInformation)
                val wxNumber = AddCommentContentParams("文本输入", "text", "微信：", editWeChatNumberGreyCloth.text.toString(), true, "请输入微信号码", mark = "copy")
                addCommentContentList.value.add(wxNumber)

                val params = CreateReleaseBeanParams()
                params.type = 5
                params.name = getCommentContent()
                params.userId = UserSession.getToken()?.user_id
                params.files = files.value
                params.content = GsonUtils.toJson(addCommentContentList.value)
                params.tags = arrayListOf(TAG(id = selectedCate?.id, cateName = selectedCate?.name))
                viewModel?.createRelease(params)
            }
        }
        return true
    }

    /**
     * Adds goods until maxGoodsCount is reached and shows a toast when the limit stops the adding.
     */
    private fun addGoods(materialList: List<SearchGoodsBean.Record>) {
        // The outer check shows the toast once without looping when the list is already full.
        if (mSelectGoodsResultAdapter.data.size < maxGoodsCount) {
            materialList.forEach {
                // Checked again on each item, because each addData call grows the list. With an
                // empty list and 3 goods, the first is added and the second shows the toast.
                if (mSelectGoodsResultAdapter.data.size < maxGoodsCount) {
                    mSelectGoodsResultAdapter.addData(it)
                } else {
                    showToast("最多选择${maxGoodsCount}件商品")
                    // Returns from addGoods itself, since forEach is inline, so the rest of the
                    // goods are skipped.
                    return
                }
            }
        } else {
            showToast("最多选择${maxGoodsCount}件商品")
        }
    }


    /**
     * POSTING runs the handler on the thread that posted the event, and it sets tvAddressDetail
     * there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSelectAddress(message: StringHolder) {
        // message.value holds the JSON of an AddressListBean.
        val addressBean = GsonUtils.fromJson(message.value, AddressListBean::class.java)
        // Joins province, city, block and detail with no separators.
        tvAddressDetail.text = "${addressBean.province}${addressBean.city}${addressBean.block}${addressBean.detail}"
    }


    /**
     * Delivered on the main thread, because addGoods changes the adapter. It only arrives after
     * registerEventBus, which is called for types 1 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPushActivityMessage(mMessage: GoodsListRequest) {
        try {
            // The TypeToken subclass keeps the generic element type, so Gson can build
            // SearchGoodsBean.Record items.
            val goodsBeanList = GsonUtils.fromJson<List<SearchGoodsBean.Record>>(mMessage.goodsListSrc, SearchRecordListType().type)
            LogUtils.a(tag, GsonUtils.toJson(goodsBeanList))
            addGoods(goodsBeanList)
        } catch (e: Exception) {
            // Any parse or add failure ends here with a toast; the goods list stays as it was.
            showToast("商品数据解析失败")
        }
    }

    /**
     * Subclassing TypeToken captures List<SearchGoodsBean.Record> at runtime despite type erasure.
     */
    class SearchRecordListType : TypeToken<List<SearchGoodsBean.Record>>()
}
