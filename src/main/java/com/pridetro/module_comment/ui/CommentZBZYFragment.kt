/*
 * Builds and publishes a post in one of five layouts, with commentType choosing the layout. Each
 * layout has its own form section, validation chain and request shape. initData observes three
 * sources. The category list shows the matching section and fills its spinner. The OSS upload
 * result triggers submitPublish. The publish result resets the form. In initView the publish
 * button validates first and then uploads any picked images, and the request is built only when
 * uploadResult arrives, so submitPublish reads the uploadFiles that the observer has just filled.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.view.util.onClick
import app.comment.adapter.CategoryTabAdapter
import app.comment.adapter.SelectGoodsAdapter
import app.comment.adapter.StringArrayAdapter
import app.comment.listener.AddSubTextWatcher
import app.comment.listener.ZbzyAdapterSelectListener
import app.comment.listener.ZbzyAddSubWatcher
import app.comment.listener.ZbzyCategoryChoiceListener
import app.comment.listener.ZbzyCategoryListener
import app.comment.listener.ZbzyCategoryPickListener
import app.comment.listener.ZbzyCategorySelectListener
import app.comment.listener.ZbzyCategorySpinnerListener
import app.comment.listener.ZbzyImageRemoveListener
import app.comment.listener.ZbzyPeriodWatcher
import app.comment.listener.ZbzyPeriodWatcherAlt
import app.comment.listener.ZbzyStringSelectListener
import app.comment.listener.ZbzyTypeSelectListener
import app.library.image.SelectImgAdapter
import app.model.dto.GoodsListRequest
import app.model.dto.StringHolder
import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.FileTypeHelper
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.util.checkStoragePermission
import com.hjq.toast.ToastUtils.show as showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.module_comment.R
import com.pridetro.module_comment.bean.AddressListBean
import com.pridetro.module_comment.bean.CommentCateListBean
import com.pridetro.module_comment.bean.SearchGoodsBean
import com.pridetro.module_comment.http.params.AddCommentContentParams
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams
import com.pridetro.module_comment.viewmodel.CommentViewModel
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.android.synthetic.main.comment_activity_comment_release.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/comment/CommentZBZYFragment")
class CommentZBZYFragment : BaseFragment<CommentViewModel, ViewDataBinding>() {

    @JvmField
    var categoryAdapter: CategoryTabAdapter ? = null
    /** 缓存的动态 id  */
    private var commentId: Long? = null
    /** 当前数量输入框与有效期输入框上的监听 */
    private var amountWatcher: TextWatcher? = null
    /**
     * Like amountWatcher does for mAddSubView's field, this holds the watcher attached to
     * mAddSubViewValidPeriod's text field. Each set-up removes the stored watcher before adding a
     * new one, so repeated set-ups leave exactly one such watcher on each field.
     */
    private var periodWatcher: TextWatcher? = null
    /**
     * Last category list delivered by viewModel.cateList. The publish-success reset runs only when
     * this is non-null, and it rebuilds the category spinner from this list.
     */
    @JvmField
    var cateList: List<CommentCateListBean> ? = null
    /**
     * Category sent as the single tag for types 2 to 5. Nothing in this class assigns it, so
     * unless it is set from outside, submitPublish sends a TAG with null id and name.
     */
    @JvmField
    var selectedCate: CommentCateListBean ? = null
    //选择图片九宫格
    private val mSelectImgJiuGongGeAdapter by lazy { SelectImgAdapter() }
    //上传图片
    private val mAliOssViewModel by lazy { AliOssViewModel() }
    /** 上传到阿里云图片返回的地址  */
    private var uploadFiles: MutableList<UploadFileBean>  = mutableListOf()
    //已选择的商品列表适配器
    private val mSelectGoodsResultAdapter by lazy {
        // Created lazily on the first getGoodsAdapter call. The type 1 goods grid, addGoods and
        // the type 1 request are the only users in this class.
        val mSelectGoodsResultAdapter = SelectGoodsAdapter()
        mSelectGoodsResultAdapter
    }

    /**
     * Chooses which form section, validation chain and request shape are used. Its initializer
     * sets it to 3, and this class has no other assignment to it.
     */
    private var commentType = 3

    /**
     * Unit appended to the amount text in the type 3 request; for example, text "5" with 米 gives
     * "5米". The spinner offers 米 and 斤. It is a public field, unlike periodUnit.
     */
    @JvmField
    var amountUnit = "米"   //数量单位
    /**
     * Fixed unit for the valid period; for example, stepper number 7 gives "7天".
     */
    private var periodUnit = "天"   //时间单位
    /**
     * Tag passed to LogUtils when the parsed goods list is logged.
     */
    private val logTag = "CommentReleaseActivity"
    private fun getAliOssViewModel(): AliOssViewModel { return mAliOssViewModel }
    private fun getImgAdapter(): SelectImgAdapter { return mSelectImgJiuGongGeAdapter }
    /**
     * Public, unlike the image and OSS accessors, so code outside this class can reach the goods
     * adapter.
     */
    fun getGoodsAdapter(): SelectGoodsAdapter { return mSelectGoodsResultAdapter }

    /**
     * The synthetic view import points at the same comment_activity_comment_release layout, so
     * every view referenced by name below comes from it.
     */
    override fun getLayoutId(): Int {
        return R.layout.comment_activity_comment_release
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Hands the lazily created OSS view model to the base fragment's bindViewModels before its
        // uploadResult is observed.
        bindViewModels(mAliOssViewModel)
        //文件上传成功
        getAliOssViewModel().uploadResult.observe(this, Observer {
            // Replaces uploadFiles with the upload results before building the request.
            // toFileParams reads this list, so calling submitPublish first would send the previous
            // file list.
            uploadFiles = it.toMutableList()
            // This is the only path to submitPublish after images were picked; the no-image path
            // calls it directly from the publish click.
            submitPublish()
        })

        // Success handler: it resets the form to a type 3 style set-up (find-cloth section, amount
        // and period steppers, address picker) without checking commentType. It does nothing
        // unless cateList has already arrived.
        viewModel?.addComment?.observe(this, Observer {
            showToast("发布成功")
            //发布成功后重置表单
            cateList?.let { list ->
                val index = 1
                // The reset grid holds only the placeholder entry, built with the same first
                // argument 1 as the initial one in initData. The count then reads 0/9, and tapping
                // the entry opens the picker again.
                val placeholderPath = FileTypeHelper.placeholderPath
                val selectImgItem =
                    SelectImgJiuGongGeBean(index, false, placeholderPath)

                // Only the main text and the find-cloth phone are cleared. The company fields, the
                // WeChat fields and the address text keep their values.
                editComment.setText(null)
                editPhoneFindcloth.setText(null)
                getImgAdapter().setList(listOf(selectImgItem))
                updateImageCount()
                //重置公司简介标题
                tvTitleTag.text = "公司简介"
                // Called on every successful publish; the type 1 and type 3 branches below also
                // call it.
                registerEventBus()

                // Re-shows the find-cloth section. The spinner here gets
                // ZbzyCategorySelectListener, a different class from the
                // ZbzyCategoryChoiceListener that the type 3 branch sets.
                llFindcloth.visibility = View.VISIBLE
                val adapterSpinner = StringArrayAdapter(requireContext())
                // Each iteration adds exactly one element, so index always equals the current size
                // and add(index, it) appends. A null name becomes an empty string, which keeps
                // spinner positions aligned with list indices. For example, names A, null, C give
                // A, "", C.
                val cateTypeArray = arrayListOf<String>().apply {
                    list.forEachIndexed { index, commentCateListBean ->
                        commentCateListBean.name?.let {
                            this.add(index, it)
                        } ?: this.add("")
                    }
                }
                // The adapter is attached before addAll fills it; the list passed to the listener
                // class is not the spinner's own data.
                mSpinnerSortFindCloth.adapter = adapterSpinner
                adapterSpinner.addAll(cateTypeArray)
                mSpinnerSortFindCloth.onItemSelectedListener = ZbzyCategorySelectListener(this)

                // The stepper starts at 1 with bounds 1 to 999. How number, minNumber, maxNumber
                // and maxStock are enforced is decided by the stepper view itself.
                mAddSubView.number = 1
                mAddSubView.minNumber = 1
                mAddSubView.maxNumber = 999
                mAddSubView.maxStock = 999
                // Detaches the previously stored watcher so the edit text does not collect one
                // more watcher per reset. The new watcher is stored for the next reset or set-up.
                amountWatcher?.let { mAddSubView.etText.removeTextChangedListener(it) }
                val newAmountWatcher = ZbzyAddSubWatcher(this)
                mAddSubView.etText.addTextChangedListener(newAmountWatcher)
                amountWatcher = newAmountWatcher
                //点击事件
                mAddSubView.addButton.setOnClickListener { mAddSubView.number = mAddSubView.number + 1 }
                mAddSubView.subButton.setOnClickListener { mAddSubView.number = mAddSubView.number - 1 }
                //数量 spinner 选择
                val factory = StringArrayAdapter(requireContext())
                val mDataList: ArrayList<String> = ArrayList()
                mDataList.add("米")
                mDataList.add("斤")
                mSpinnerAmount.adapter = factory
                factory.addAll(mDataList)
                mSpinnerAmount.onItemSelectedListener = ZbzyTypeSelectListener(this, mDataList)
                clAddress.onClick {
                    // Opens the address list with the extra addressListActivity set to 102.
                    // onSelectAddress below fills tvAddressDetail from a StringHolder event.
                    ARouter.getInstance().build("/order/addresslistactivity").withInt("addressListActivity", 102).navigation()
                }
                //有效期
                mAddSubViewValidPeriod.number = 1
                mAddSubViewValidPeriod.minNumber = 1
                mAddSubViewValidPeriod.maxNumber = 30
                mAddSubViewValidPeriod.maxStock = 30
                // Same remove-then-add swap as for amountWatcher, here installing
                // ZbzyPeriodWatcher.
                periodWatcher?.let { mAddSubViewValidPeriod.etText.removeTextChangedListener(it) }
                val newPeriodWatcher = ZbzyPeriodWatcher(this)
                mAddSubViewValidPeriod.etText.addTextChangedListener(
                    newPeriodWatcher
                )
                periodWatcher = newPeriodWatcher
                //点击事件
                mAddSubViewValidPeriod.addButton.setOnClickListener {
                    mAddSubViewValidPeriod.number = mAddSubViewValidPeriod.number + 1
                }
                mAddSubViewValidPeriod.subButton.setOnClickListener {
                    mAddSubViewValidPeriod.number = mAddSubViewValidPeriod.number - 1
                }
                tvAnnotation.text = "请详细描述您的需求，如产品特性，要货期限、收货信息等"
            }
        })

        //分类列表
        viewModel?.cateList?.observe(this, Observer { list ->
            cateList = list
            // All five sections and the image count tag are hidden first. Then only the section
            // for the current type (1 to 5) becomes visible, and any other commentType leaves all
            // of them hidden.
            llBigtextilecircle.visibility = View.GONE
            llMerchants.visibility = View.GONE
            llFindcloth.visibility = View.GONE
            llProcessingandfinishing.visibility = View.GONE
            llGreycloth.visibility = View.GONE
            tvImageNumberTag.visibility = View.GONE
            when(commentType) {
                // Type 1 shows horizontal category tabs, a three-column grid of chosen goods and a
                // goods picker button; no spinner is filled.
                1 -> {
                    registerEventBus()
                    llBigtextilecircle.visibility = View.VISIBLE
                    mRecyclerViewSort.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
                    // A fresh tab adapter is made each time the list arrives. submitPublish reads
                    // its data at selectedIndex to build the tag.
                    categoryAdapter = CategoryTabAdapter()
                    mRecyclerViewSort.adapter = categoryAdapter
                    categoryAdapter?.setOnItemClickListener(ZbzyAdapterSelectListener(this))
                    categoryAdapter?.setList(list)

                    tvAnnotation.text = "请详细描述您的需求，如产品属性、公司信息、行业资源等"
                    //商品可选择
                    mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
                    mRecyclerView.adapter = getGoodsAdapter()
                    //监听删除按钮
                    getGoodsAdapter().addChildClickViewIds(R.id.ivClose)
                    getGoodsAdapter().setOnItemChildClickListener(ZbzyImageRemoveListener(this))
                    //选择商品
                    val layoutSelectGoods : ImageView = ivSelectGoods
                    layoutSelectGoods.onClick {
                        // Navigates using the host activity. The subscriber
                        // onVideoPushActivityMessage handles GoodsListRequest events and appends
                        // goods to this grid through addGoods.
                        ARouter.getInstance().build("/goods/VideoSelectShopActivity").navigation(requireActivity())
                    }
                }
                // Type 2 shows the company section. Its validation requires at least one image
                // plus company name, contact name and a phone that passes the mobile check.
                2 -> {
                    llMerchants.visibility = View.VISIBLE
                    tvImageNumberTag.visibility = View.VISIBLE
                    tvTitleTag.text = "公司简介"
                    //选择分类
                    val adapterSpinner = StringArrayAdapter(requireContext())
                    // Same null-to-empty list build as in the reset. ZbzyCategorySpinnerListener
                    // also receives the raw list, so spinner position i matches list[i].
                    val cateTypeArray = arrayListOf<String>().apply {
                        list.forEachIndexed { index, commentCateListBean ->
                            commentCateListBean.name?.let {
                                this.add(index, it)
                            } ?: this.add("")
                        }
                    }
                    // The adapter is attached before addAll, as in every branch.
                    mSpinnerTypeShop.adapter = adapterSpinner
                    adapterSpinner.addAll(cateTypeArray)
                    mSpinnerTypeShop.onItemSelectedListener = ZbzyCategorySpinnerListener(this, list)
                    tvAnnotation.text = "请详细描述您的公司信息，如主营业务、产品特性等"
                }
                // Type 3 is the initial value. Its set-up matches the success reset, but it uses
                // ZbzyCategoryChoiceListener, AddSubTextWatcher, ZbzyStringSelectListener and
                // ZbzyPeriodWatcherAlt instead of the reset's classes.
                3 -> {
                    tvTitleTag.text = "公司简介"
                    registerEventBus()
                    llFindcloth.visibility = View.VISIBLE
                    //选择分类
                    val adapterSpinner = StringArrayAdapter(requireContext())
                    val cateTypeArray = arrayListOf<String>().apply {
                        list.forEachIndexed { index, commentCateListBean ->
                            commentCateListBean.name?.let {
                                this.add(index, it)
                            } ?: this.add("")
                        }
                    }
                    mSpinnerSortFindCloth.adapter = adapterSpinner
                    adapterSpinner.addAll(cateTypeArray)
                    mSpinnerSortFindCloth.onItemSelectedListener = ZbzyCategoryChoiceListener(this, list)
                    //数量
                    mAddSubView.number = 1
                    mAddSubView.minNumber = 1
                    mAddSubView.maxNumber = 999
                    mAddSubView.maxStock = 999
                    // A watcher installed by the reset is removed here too, because both paths
                    // share amountWatcher.
                    amountWatcher?.let { mAddSubView.etText.removeTextChangedListener(it) }
                    val newAmountWatcher = AddSubTextWatcher(this)
                    mAddSubView.etText.addTextChangedListener(newAmountWatcher)
                    amountWatcher = newAmountWatcher
                    //点击事件
                    mAddSubView.addButton.setOnClickListener { mAddSubView.number = mAddSubView.number + 1 }
                    mAddSubView.subButton.setOnClickListener { mAddSubView.number = mAddSubView.number - 1 }
                    //数量 spinner 选择
                    val factory = StringArrayAdapter(requireContext())
                    val mDataList: ArrayList<String> = ArrayList()
                    mDataList.add("米")
                    mDataList.add("斤")
                    mSpinnerAmount.adapter = factory
                    factory.addAll(mDataList)
                    mSpinnerAmount.onItemSelectedListener = ZbzyStringSelectListener(this, mDataList)
                    clAddress.onClick {
                        ARouter.getInstance().build("/order/addresslistactivity").withInt("addressListActivity", 102).navigation()
                    }

                    //有效期
                    mAddSubViewValidPeriod.number = 1
                    mAddSubViewValidPeriod.minNumber = 1
                    mAddSubViewValidPeriod.maxNumber = 30
                    mAddSubViewValidPeriod.maxStock = 30
                    periodWatcher?.let { mAddSubViewValidPeriod.etText.removeTextChangedListener(it) }
                    // The reset path shares periodWatcher with this one, so whichever path ran
                    // last owns the single watcher on this field.
                    val newPeriodWatcher = ZbzyPeriodWatcherAlt(this)
                    mAddSubViewValidPeriod.etText.addTextChangedListener(
                        newPeriodWatcher
                    )
                    periodWatcher = newPeriodWatcher
                    //点击事件
                    mAddSubViewValidPeriod.addButton.setOnClickListener {
                        mAddSubViewValidPeriod.number = mAddSubViewValidPeriod.number + 1
                    }
                    mAddSubViewValidPeriod.subButton.setOnClickListener {
                        mAddSubViewValidPeriod.number = mAddSubViewValidPeriod.number - 1
                    }
                    tvAnnotation.text = "请详细描述您的需求，如产品特性，要货期限、收货信息等"
                }
                // Type 4 shows the processing section, with ZbzyCategoryListener on its spinner.
                4 -> {
                    llProcessingandfinishing.visibility = View.VISIBLE
                    tvImageNumberTag.visibility = View.VISIBLE
                    tvTitleTag.text = "公司简介"
                    //选择分类
                    val adapterSpinner = StringArrayAdapter(requireContext())
                    val cateTypeArray = arrayListOf<String>().apply {
                        list.forEachIndexed { index, commentCateListBean ->
                            commentCateListBean.name?.let {
                                this.add(index, it)
                            } ?: this.add("")
                        }
                    }
                    // The spinner shows the same null-to-empty names, so its positions line up
                    // with the list given to the listener.
                    mSpinnerWorking.adapter = adapterSpinner
                    adapterSpinner.addAll(cateTypeArray)
                    mSpinnerWorking.onItemSelectedListener = ZbzyCategoryListener(this, list)
                    tvAnnotation.text = "请详细描述您厂的信息，如工厂规模、主营行业、生产能力、车间设备、加工方式等"
                }
                // Type 5 shows the grey cloth section. Unlike types 2 to 4, the title changes to
                // 产品描述.
                5 -> {
                    llGreycloth.visibility = View.VISIBLE
                    tvImageNumberTag.visibility = View.VISIBLE
                    tvTitleTag.text = "产品描述"
                    //选择分类
                    val adapterSpinner = StringArrayAdapter(requireContext())
                    val cateTypeArray = arrayListOf<String>().apply {
                        list.forEachIndexed { index, commentCateListBean ->
                            commentCateListBean.name?.let {
                                this.add(index, it)
                            } ?: this.add("")
                        }
                    }
                    mSpinnerGreyCloth.adapter = adapterSpinner
                    adapterSpinner.addAll(cateTypeArray)
                    mSpinnerGreyCloth.onItemSelectedListener = ZbzyCategoryPickListener(this, list)
                    tvAnnotation.text = "请详细描述您的坯布信息，如产品名称、产品价格、是否现货、产品上机规格"
                }
            }
        })

        //添加加号占位图
        val selectImgItem =
            SelectImgJiuGongGeBean(1, false, FileTypeHelper.placeholderPath)
        // The grid starts with one placeholder entry, and picked images are inserted before it so
        // it stays last. That is why the code below subtracts one from the size, or compares it
        // with 1 and 2.
        getImgAdapter().addData(selectImgItem)
        //拉取分类列表
        viewModel?.getCommentCateList("find")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar and hides its left view.
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar)
        mTitleBar.leftView.visibility = View.GONE

        //打开相册和拍照
        mRecyclerViewImg.layoutManager = GridLayoutManager(requireContext(), 3)
        // Three-column image grid backed by the adapter that holds the trailing placeholder.
        mRecyclerViewImg.adapter = getImgAdapter()
        //监听删除按钮
        getImgAdapter().addChildClickViewIds(R.id.ivJiugongge, R.id.ivDelete)
        getImgAdapter().setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.ivJiugongge -> {
                        // Only the placeholder opens the picker, because the path must start with
                        // FileTypeHelper.placeholderPath. Tapping a real image, or an entry with a
                        // null path, does nothing.
                        getImgAdapter().data[position].filePath?.let {
                            if(it.startsWith(FileTypeHelper.placeholderPath)) {
                                checkStoragePermission(requireActivity()) {
                                    // The picker is created inside checkStoragePermission's
                                    // callback. It allows 9 minus the current size plus 1 picks,
                                    // where the plus one adds back the placeholder. For example,
                                    // the placeholder plus 3 images gives size 4, so 9 - 4 + 1 = 6
                                    // more picks, for 9 images in total.
                                    PictureSelector.create(this@CommentZBZYFragment)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCamera(true)
                                        .imageEngine(ImageEngineFactory.create())
                                        .maxSelectNum(9 - getImgAdapter().data.size + 1)
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: MutableList<LocalMedia>?) {
                                                // Each result is inserted at size - 1, just before
                                                // the placeholder, so the placeholder stays last.
                                                // Picked entries use first argument 2 and the
                                                // media's realPath. A null result adds nothing, but
                                                // the count is still refreshed.
                                                result?.forEach { media ->
                                                    getImgAdapter().addData(
                                                        getImgAdapter().data.size - 1,
                                                        SelectImgJiuGongGeBean(2, false, media.realPath)
                                                    )
                                                }
                                                updateImageCount()
                                            }

                                            // Cancelling the picker leaves the grid unchanged.
                                            override fun onCancel() {}
                                        })
                                }
                            }
                        }
                    }
                    R.id.ivDelete -> {
                        // Removes the entry at the adapter position, redraws the whole list, then
                        // refreshes the count text.
                        getImgAdapter().data.removeAt(position)
                        getImgAdapter().notifyDataSetChanged()
                        updateImageCount()
                    }
                }
            }
        })

        //发布
        tvPublish.onClick {
            // Each type runs its own chain of checks and stops at the first failing field with a
            // toast; only the innermost success sets canPublish. Any type outside 1 to 5 skips
            // validation entirely.
            var canPublish = false
            when(commentType) {
                1 -> {
                    if (editComment.text.isEmpty()) {
                        showToast("请填写内容")
                    } else {
                        canPublish = true
                    }
                }
                2 -> {
                    // The data includes the placeholder, so a size below 2 means no real image has
                    // been picked.
                    if (getImgAdapter().data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else {
                        if (editCompanyName.text.isEmpty()) {
                            showToast("请输入公司名称")
                        } else {
                            if (editUserName.text.isEmpty()) {
                                showToast("请输入联系人姓名")
                            } else {
                                if (editPhone.text.isEmpty()) {
                                    showToast("请输入联系电话")
                                } else {
                                    // The final step is RegexUtils.isMobileExact. A number that is
                                    // non-empty but fails the check shows 手机号输入错误.
                                    if (RegexUtils.isMobileExact(editPhone.text)) {
                                        canPublish = true
                                    } else {
                                        showToast("手机号输入错误")
                                    }
                                }
                            }
                        }
                    }
                }
                3 -> {
                    if (editComment.text.isEmpty()) {
                        showToast("请填写内容")
                    } else {
                        // Type 3 has no separate empty check for the phone; the mobile check alone
                        // decides it, and the main text is the only other required field.
                        if (RegexUtils.isMobileExact(editPhoneFindcloth.text)) {
                            canPublish = true
                        } else {
                            showToast("手机号输入错误")
                        }
                    }
                }
                4 -> {
                    if (getImgAdapter().data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else {
                        if (editComment.text.isEmpty()) {
                            showToast("请填写内容")
                        } else {
                            if (editCompanyNameWorking.text.isEmpty()) {
                                showToast("请输入公司名称")
                            } else {
                                if (editContactNameWorking.text.isEmpty()) {
                                    showToast("请输入联系人姓名")
                                } else {
                                    if (editPhoneWorking.text.isEmpty()) {
                                        showToast("请输入联系电话")
                                    } else {
                                        if (RegexUtils.isMobileExact(editPhoneWorking.text)) {
                                            canPublish = true
                                        } else {
                                            showToast("手机号输入错误")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                5 -> {
                    if (getImgAdapter().data.size < 2) {
                        showToast("请至少选择一张图片")
                    } else {
                        if (editComment.text.isEmpty()) {
                            showToast("请填写内容")
                        } else {
                            if (editSpecGreyCloth.text.isEmpty()) {
                                showToast("请输入产品规格")
                            } else {
                                if (editPriceGreyCloth.text.isEmpty()) {
                                    showToast("请自填实时报价")
                                } else {
                                    if (editCompanyNameGreyCloth.text.isEmpty()) {
                                        showToast("请输入公司名称")
                                    } else {
                                        if (editContactNameGreyCloth.text.isEmpty()) {
                                            showToast("请输入联系人姓名")
                                        } else {
                                            if (editPhoneGreyCloth.text.isEmpty()) {
                                                showToast("请输入联系电话")
                                            } else {
                                                if (RegexUtils.isMobileExact(editPhoneGreyCloth.text)) {
                                                    canPublish = true
                                                } else {
                                                    showToast("手机号输入错误")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> canPublish = true
            }
            // If validation failed, the click ends here and nothing is uploaded or sent.
            if (!canPublish) return@onClick

            // Cleared before either path, so a publish without images sends an empty file list
            // rather than a previous upload's files.
            uploadFiles.clear()
            // A size of 1 means only the placeholder is present, so the request is built at once.
            // Otherwise the request waits for uploadResult.
            if (getImgAdapter().data.size != 1) {
                //除加号外还有图片，先上传
                val uploadFilesList = mutableListOf<UploadFileBean>()
                // Each non-placeholder path becomes an UploadFileBean with first argument 1, its
                // path and its grid index. For example, a grid of image, image, placeholder yields
                // entries for indices 0 and 1.
                getImgAdapter().data.forEachIndexed { index, it ->
                    val resultPath = it.filePath
                    resultPath?.let {
                        if(it != FileTypeHelper.placeholderPath) {
                            uploadFilesList.add(
                                UploadFileBean(
                                    1,
                                    resultPath,
                                    index
                                )
                            )
                        }
                    }
                }
                // The upload result comes back through the uploadResult observer in initData, and
                // that observer calls submitPublish.
                getAliOssViewModel().uploadFiles(uploadFilesList)
            } else {
                submitPublish()
            }
        }
        // Only afterTextChanged does work; it updates the word counter.
        editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against the 200-character hint; for example, 15
                // characters gives 15/200字以内, and a null Editable counts as 0. Nothing here limits
                // the input length.
                tvWordCount.text = StringBuilder().append(s?.length?:0).append("/200字以内").toString()
            }
        })
    }

    /** 修改地址  */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    fun onSelectAddress(message: StringHolder) {
        // Parses the event's JSON into an AddressListBean and joins province, city, block and
        // detail with no separator. With ThreadMode.POSTING, this handler runs on whatever thread
        // posted the event.
        GsonUtils.fromJson(message.value, AddressListBean::class.java).let {
            tvAddressDetail.text = StringBuilder().append(it.province).append(it.city).append(it.block).append(it.detail).toString()
        }
    }


    /** 从商品选择页返回  */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onVideoPushActivityMessage(mMessage: GoodsListRequest) {
        // The JSON array in goodsListSrc is parsed with a TypeToken so Gson yields a typed list.
        // Any exception during parsing, logging or adding shows 商品数据解析失败 and is otherwise dropped.
        try {
            //商品数据jsonArray 字符串
            val goodsList: List<SearchGoodsBean.Record> = GsonUtils.fromJson(
                mMessage.goodsListSrc,
                object : TypeToken<List<SearchGoodsBean.Record>>() {}.type
            )
            // Logs the list re-serialized after parsing, not the incoming string.
            LogUtils.a(logTag, GsonUtils.toJson(goodsList))
            addGoods(goodsList)
        } catch (e: Exception) {
            showToast("商品数据解析失败")
        }
    }

    /**
     * The main text, sent as name in every request type.
     */
    fun getCommentText(): String {
        return editComment.text.toString()
    }

    //追加商品
    private val maxGoodsCount = 1
    /**
     * Appends goods up to maxGoodsCount, which is 1. The outer check handles an already full grid,
     * and the inner check stops partway through the list. For example, an empty grid and three
     * goods adds the first, then toasts and returns on the second. An empty list adds nothing and
     * shows no toast.
     */
    private fun addGoods(list: List<SearchGoodsBean.Record>) {
        if (getGoodsAdapter().data.size < maxGoodsCount) {
            list.forEachIndexed { index, it ->
                if (getGoodsAdapter().data.size >= maxGoodsCount) {
                    showToast("最多选择${maxGoodsCount}件商品")
                    return
                }
                getGoodsAdapter().addData(it)
            }
        } else {
            showToast("最多选择${maxGoodsCount}件商品")
        }
    }

    /** 更新选择图片数量  */
    private fun updateImageCount() {
        // Subtracts the placeholder; for example, 4 entries give 上传图片（3/9）.
        tvImageNumber.text = "上传图片（${getImgAdapter().data.size - 1}/9）"
    }

    /** 已上传文件转为发布参数 */
    private fun toFileParams(): MutableList<CreateReleaseBeanParams.File> {
        // Copies only filePath and fileType from each uploaded entry, in upload-result order. An
        // empty uploadFiles yields an empty list.
        val fileArray = mutableListOf<CreateReleaseBeanParams.File>()
        for (i in 0 until uploadFiles.size) {
            val file = CreateReleaseBeanParams.File()
            file.filePath = uploadFiles[i].filePath
            file.fileType = uploadFiles[i].fileType
            fileArray.add(file)
        }
        return fileArray
    }

    /** 提交发布 */
    private fun submitPublish(): Boolean {
        showToast(commentType.toString())
        // Every branch builds a CreateReleaseBeanParams with its type number, the main text as
        // name, the session user id (null when there is no token) and the uploaded files, then
        // passes it to viewModel.createRelease.
        when (commentType) {
            1 -> {
                // Type 1 sends the chosen goods as products (id and shopId) and one tag from the
                // selected category tab, with no content JSON.
                val productBeanList = mutableListOf<CreateReleaseBeanParams.Product>()
                val goodsList = getGoodsAdapter().data
                for (i in 0 until goodsList.size) {
                    productBeanList.add(
                        CreateReleaseBeanParams.Product(
                            id = goodsList[i].id,
                            shopId = goodsList[i].shopId
                        )
                    )
                }
                val fileArray = toFileParams()
                val tagListBean = mutableListOf<CreateReleaseBeanParams.TAG>()
                // adapter.data[adapter.selectedIndex] requires selectedIndex to be a valid index
                // into the tab data. With no tab adapter, tags stays an empty list.
                categoryAdapter?.let { adapter ->
                    val category = adapter.data[adapter.selectedIndex]
                    tagListBean.add(CreateReleaseBeanParams.TAG(id = category.id, cateName = category.name))
                }
                val value = CreateReleaseBeanParams().apply {
                    type = 1
                    products = productBeanList
                    name = getCommentText()
                    userId = UserSession.getToken()?.user_id
                    files = fileArray
                    tags = tagListBean
                }
                viewModel?.createRelease(value)
            }
            // Types 2 to 5 send their form fields as a JSON array of AddCommentContentParams in
            // content. Each entry carries a label key, the typed value, a prompt and, for some, a
            // mark such as company, phone, copy or quotedPrice.
            2 -> {
                val shopArray = toFileParams()
                val shopListBean = mutableListOf<AddCommentContentParams>()
                shopListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "公司名称：",
                        value = editCompanyName.text.toString(),
                        necessary = true,
                        prompt = "请输入公司名称",
                        mark = "company"
                    )
                )
                shopListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系人：",
                        value = editUserName.text.toString(),
                        necessary = true,
                        prompt = "请输入联系人"
                    )
                )
                shopListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系电话：",
                        value = editPhone.text.toString(),
                        necessary = true,
                        prompt = "请输入联系电话",
                        mark = "phone"
                    )
                )
                shopListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "微信：",
                        value = editWeChat.text.toString(),
                        necessary = true,
                        prompt = "请输入微信号码",
                        mark = "copy"
                    )
                )
                // tags always holds exactly one TAG here, even when selectedCate is null.
                val value = CreateReleaseBeanParams().apply {
                    type = 2
                    name = getCommentText()
                    userId = UserSession.getToken()?.user_id
                    files = shopArray
                    content = GsonUtils.toJson(shopListBean)
                    tags = listOf(
                        CreateReleaseBeanParams.TAG(
                            id = selectedCate?.id,
                            cateName = selectedCate?.name))
                }
                viewModel?.createRelease(value)
            }
            3 -> {
                val findclothArray = toFileParams()
                val findclothListBean = mutableListOf<AddCommentContentParams>()
                // The amount value is the raw stepper text plus amountUnit. Both unit choices are
                // sent in the unit list, whichever one is picked.
                findclothListBean.add(
                    AddCommentContentParams(
                        explain = "加减框", field = "add",
                        key = "数量：",
                        value = mAddSubView.etText.text.toString() + amountUnit,
                        necessary = true,
                        prompt = "",
                        unit = listOf("米", "斤")
                    )
                )
                // The address value is whatever text tvAddressDetail shows when the request is
                // built, as set by onSelectAddress.
                findclothListBean.add(
                    AddCommentContentParams(
                        explain = "地址选择", field = "address",
                        key = "收货地：",
                        value = tvAddressDetail.text.toString(),
                        necessary = true,
                        prompt = "请选择"
                    )
                )
                findclothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系电话：",
                        value = editPhoneFindcloth.text.toString(),
                        necessary = true,
                        prompt = "请输入联系电话",
                        mark = "phone"
                    )
                )
                // The period value uses the stepper's number property plus periodUnit (for
                // example, 7 gives 7天), whereas the amount above uses the raw text.
                findclothListBean.add(
                    AddCommentContentParams(
                        explain = "加减框", field = "add",
                        key = "有效期：",
                        value = mAddSubViewValidPeriod.number.toString() + periodUnit,
                        necessary = true,
                        prompt = "",
                        unit = listOf("天")
                    )
                )
                val value = CreateReleaseBeanParams().apply {
                    type = 3
                    name = getCommentText()
                    userId = UserSession.getToken()?.user_id
                    files = findclothArray
                    content = GsonUtils.toJson(findclothListBean)
                    // Tagged from selectedCate, the same as types 2, 4 and 5.
                    tags = listOf(
                        CreateReleaseBeanParams.TAG(
                            id = selectedCate?.id,
                            cateName = selectedCate?.name))
                }
                viewModel?.createRelease(value)
            }
            4 -> {
                val workingArray = toFileParams()
                val workingListBean = mutableListOf<AddCommentContentParams>()
                workingListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "公司名称：",
                        value = editCompanyNameWorking.text.toString(),
                        necessary = true,
                        prompt = "请输入公司名称",
                        mark = "company"
                    )
                )
                workingListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系人：",
                        value = editContactNameWorking.text.toString(),
                        necessary = true,
                        prompt = "请输入联系人姓名"
                    )
                )
                workingListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系电话：",
                        value = editPhoneWorking.text.toString(),
                        necessary = true,
                        prompt = "请输入联系电话",
                        mark = "phone"
                    )
                )
                workingListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "微信：",
                        value = editWeChatWorking.text.toString(),
                        necessary = true,
                        prompt = "请输入微信号码",
                        mark = "copy"
                    )
                )
                val value = CreateReleaseBeanParams().apply {
                    type = 4
                    name = getCommentText()
                    userId = UserSession.getToken()?.user_id
                    files = workingArray
                    content = GsonUtils.toJson(workingListBean)
                    tags = listOf(
                        CreateReleaseBeanParams.TAG(
                            id = selectedCate?.id,
                            cateName = selectedCate?.name))
                }
                viewModel?.createRelease(value)
            }
            5 -> {
                val clothArray = toFileParams()
                val clothListBean = mutableListOf<AddCommentContentParams>()
                // Type 5 is the only kind with spec and price entries; the price prompt allows
                // free text such as 面议.
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "产品规格：",
                        value = editSpecGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请输入产品规格"
                    )
                )
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "实时报价：",
                        value = editPriceGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请自填（可写面议）",
                        mark = "quotedPrice"
                    )
                )
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "公司名称：",
                        value = editCompanyNameGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请输入公司名称",
                        mark = "company"
                    )
                )
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系人：",
                        value = editContactNameGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请输入联系人姓名"
                    )
                )
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "联系电话：",
                        value = editPhoneGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请输入联系电话",
                        mark = "phone"
                    )
                )
                clothListBean.add(
                    AddCommentContentParams(
                        explain = "文本输入", field = "text",
                        key = "微信：",
                        value = editWeChatNumberGreyCloth.text.toString(),
                        necessary = true,
                        prompt = "请输入微信号码",
                        mark = "copy"
                    )
                )
                val value = CreateReleaseBeanParams().apply {
                    type = 5
                    name = getCommentText()
                    userId = UserSession.getToken()?.user_id
                    files = clothArray
                    content = GsonUtils.toJson(clothListBean)
                    tags = listOf(
                        CreateReleaseBeanParams.TAG(
                            id = selectedCate?.id,
                            cateName = selectedCate?.name))
                }
                viewModel?.createRelease(value)
            }
        }

        // Every path returns true, and the two callers in this class ignore the result.
        return true
    }
}
