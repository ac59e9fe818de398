/*
 * Shows one product's detail screen, filled from LiveData that several view models emit. afterInit
 * reads the product id and optional ids from the intent, registers observers, then requests the
 * detail. The detail observer fills the page and sends follow-up requests for SKUs, one comment,
 * coupons, recommendations and an employee binding. initData wires the clicks, the toolbar fade
 * and tab highlight linked to scrolling, and paged SKU loading, which shares currentPage,
 * totalCount and isLoadingSku with getSkuList and the SKU observer. Purchases go through
 * GoodsBuyDialogFragment, whose onBuy callback adds to the cart or submits an order, and sharing
 * goes through GoodsShareDialog callbacks to WeChat or the photo album.
 */
package com.pridetro.module_goods.ui.goods

import android.app.Dialog
import android.content.ContentValues
import android.provider.MediaStore
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.bean.EmpInfoBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.CommonViewModel
import com.pridetro.common_library.widgets.GridImageView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.bean.BannerDataBean
import com.pridetro.module_goods.bean.GoodsDetailSkuBean
import com.pridetro.module_goods.bean.GoodsInfoContentBean
import com.pridetro.module_goods.bean.ServiceContentBean
import com.pridetro.module_goods.http.params.AddShopCartParams
import com.pridetro.module_goods.http.params.CollectProductParams
import com.pridetro.module_goods.http.params.CommentsListParams
import com.pridetro.module_goods.http.params.GoodsDetailParams
import com.pridetro.module_goods.http.params.GoodsDetailSkuParams
import com.pridetro.module_goods.http.params.ShopCouponListParams
import com.pridetro.module_goods.http.params.SubmitOrderParams
import com.pridetro.module_goods.utils.NumIndicator
import com.pridetro.module_goods.viewmodel.CouponViewModel
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.pridetro.module_goods.viewmodel.OrderViewModel
import com.pridetro.module_goods.viewmodel.ShopCartViewModel
import com.pridetro.module_goods.widgets.CouponDialogFragment
import com.pridetro.module_goods.widgets.GoodsBuyDialogFragment
import com.pridetro.module_goods.widgets.GoodsServiceGuaranteeDialog
import com.pridetro.module_goods.widgets.GoodsSpecInfoDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.youth.banner.config.IndicatorConfig
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import app.ext.view.util.onClick
import app.ext.view.util.fitStatusBar
import app.base.common.ext.loadImage
import app.common.util.Constants
import app.goods.UserSession
import app.goods.ViewCapture
import app.goods.listeners.page.GoodsDetailItemClickListener
import com.pridetro.module_goods.bean.GoodsDetailBean
import com.pridetro.module_goods.bean.GoodsListBean
import goods.adapter.GoodsBannerAdapter
import goods.adapter.GoodsCommentAdapter
import goods.adapter.GoodsDetailRecommendAdapter
import goods.adapter.GoodsDetailTabAdapter
import goods.adapter.SpecificationGridAdapter
import app.goods.listeners.page.BannerImageClickListener
import app.goods.listeners.page.GoodsDetailPageChangeListener
import app.mall.goods.ui.detail.GoodsDetailTabClickListener
import app.goods.listeners.page.GoodsInfoContentType
import app.goods.listeners.page.GoodsLongClickListener
import goods.adapter.ServiceContentListToken2
import goods.dialog.GoodsImageLoadListener
import goods.dialog.GoodsShareDialog
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.goods_acitivty_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 商品详情界面
 */
@Route(path = "/goods/goods_detail_activity")
class GoodsDetailActivity : BaseActivity<GoodsViewModel, ViewDataBinding>(), GoodsShareDialog.OnShareChannelListener, GoodsBuyDialogFragment.OnBuyListener {
    /**
     * Used as the log tag when the employee-binding result is printed.
     */
    val tag = "GoodsDetailActivity"
    @JvmField
    var videoPlayer: StandardGSYVideoPlayer? = null
    /**
     * Set from the server's icollect when a detail arrives, then flipped locally each time
     * collectResult emits; refreshFavoritesIcon picks the icon from it.
     */
    private var isCollected = false //默认未收藏

    /**
     * Assigned only when a detail arrives whose result is not -1, so after an off-shelf response
     * it stays null and later null-safe uses (shop id, name, share path) yield null.
     */
    private var goodsDetail: GoodsDetailBean? = null
    /**
     * Holds -1 when the intent lacks goodsId; afterInit then returns before registering any
     * observer, so no request is sent.
     */
    private var goodsId: Long? = null
    /**
     * fashionId and publishId stay null unless the intent carries a value other than -1; both are
     * forwarded to the buy dialog.
     */
    private var fashionId: Int? = null
    private var publishId: Int? = null

    /**
     * When non-null, the buy dialog opens automatically in cart mode once the detail loads, and
     * the text is also forwarded to that dialog.
     */
    private var searchContent: String? = null
    /**
     * Set by the bottom buttons just before showBuyDialog and passed in the dialog params; false
     * means add to cart, true means buy now.
     */
    private var isBuyNow = false //是否立即购买

    override fun afterInit(savedInstanceState: Bundle?) {
        bindViewModels(mShopCartViewModel, mOrderViewModel, mCouponViewModel, mCommonViewModel)
        // Stores false under isSeller in the session store every time this screen initialises.
        UserSession.put("isSeller", false)

        goodsId = intent.getLongExtra("goodsId", -1L)
        if (goodsId != -1L) {
            // -1 is the default returned for a missing extra, so here it also means "not
            // supplied".
            val fashionIdInt = intent.getIntExtra("fashionId", -1)
            if (fashionIdInt != -1) {
                fashionId = fashionIdInt
            }

            val publishIdInt = intent.getIntExtra("publishId", -1)
            if (publishIdInt != -1) {
                publishId = publishIdInt
            }
            LogUtils.a("mPublishId", publishId.toString())
            searchContent = intent.getStringExtra("searchContent")
        } else {
            ToastUtils.show("商品ID为空")
            return
        }
        // Each detail result either hides the page (result == -1, product off the shelf) or fills
        // every section and fires the follow-up requests below.
        viewModel?.goodsDetail?.observe(this, Observer { goodsDetail ->
            val result = goodsDetail
            if (result.result == -1) {
                ToastUtils.show("该商品已下架")
                setContentVisible(false)
            } else {

                this.goodsDetail = result
                setContentVisible(true)

                tvUserNums.text = "每人限领取2次"
                // Builds the title as spans: an image badge when shop level is 4, another when
                // spot is 1, each followed by a space, then the product name (empty if null);
                // create() writes it into tvGoodsNameDetail.
                val spanUtils = SpanUtils.with(tvGoodsNameDetail)
                if (result.shop?.level == 4) {
                    spanUtils.run {
                        appendImage(R.mipmap.goods_ic_goods_ziying, 0)
                        append(" ")
                    }
                }
                if (result.spot == 1) {
                    spanUtils.run {
                        appendImage(R.mipmap.goods_ic_goods_xianhuo, 0)
                        append(" ")
                    }
                }
                spanUtils.append(result.productName ?: "")
                spanUtils.create()

                tvGoodsNameDetail.onClick(block = NameClickListener(this, result))
                tvGoodsNameDetail.setOnLongClickListener(GoodsLongClickListener(result))
                goodsAddress.text = result.place ?: ""
                val sellNum = result.extras?.sells ?: 0L
                tvSoldNumber.text = "已售${sellNum}件"
                // Price tiers are shown in reverse order: entry 2 fills the start column and entry
                // 0 the end column, each with its greaterThan-lessThan range and unit, so tiers
                // [a, b, c] display c, b, a. With fewer than three tiers all three columns are
                // left as they were.
                result.prices?.let { it ->
                    if (it.size >= 3) {
                        tvStartPriceGoodsDetails.text = it[2]?.price.toString()
                        tvStartNumberGoodsDetails.text = "${it[2]?.greaterThan}-${it[2]?.lessThan}${it[2]?.unitName}"

                        tvCenterPriceGoodsDetails.text = it[1]?.price.toString()
                        tvCenterNumberGoodsDetails.text = "${it[1]?.greaterThan}-${it[1]?.lessThan}${it[1]?.unitName}"

                        tvEndPriceGoodsDetails.text = it[0]?.price.toString()
                        tvEndNumberGoodsDetails.text = "${it[0]?.greaterThan}-${it[0]?.lessThan}${it[0]?.unitName}"
                    }
                }


                tvPhone.onClick(block = PhoneClickListener(result))
                tvReviewNumberDetail.text = "评价(${result.extras?.comments ?: 0})"
                // A missing score defaults to 5.0 for both the text and the rating bar.
                tvReviewFractionDetail.text = (result.extras?.score ?: 5.0).toString()
                mMaterialRatingBarDetail.rating = (result.extras?.score ?: 5.0).toFloat()

                // Banner items use viewType 1 for each file image, in file order, and viewType 2
                // for the video, which is placed at index 0 whenever it exists.
                val bannerData = arrayListOf<BannerDataBean>()

                result.files?.forEachIndexed { i, it -> bannerData.add(BannerDataBean(result.files?.get(i)?.filePath, result.files?.get(i)?.fileName, 1)) }

                if (!TextUtils.isEmpty(result.extras?.videoFile)) {
                    if (bannerData.size != 0) {
                        bannerData.add(0, BannerDataBean(result.extras?.videoFile, "video", 2))
                    } else {
                        bannerData.add(BannerDataBean(result.extras?.videoFile, "video", 2))
                    }
                }
                // The banner is configured only when there is at least one image or video.
                if (!bannerData.isNullOrEmpty()) {

                    bannerAdapter = GoodsBannerAdapter(this, bannerData)
                    // Passes the banner's height as both arguments, read at the moment the detail
                    // arrives.
                    bannerAdapter?.transParamsToImage(mBannerDetail.height, mBannerDetail.height)

                    mBannerDetail.addBannerLifecycleObserver(this)
                            .setAdapter(bannerAdapter)
                            .setIndicator(NumIndicator(this))
                            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
                            .addOnPageChangeListener(GoodsDetailPageChangeListener(this))
                    // Gathers the image URLs (video excluded) and a has-video flag for the click
                    // listener; the lazy list is only created when the first image URL is added.
                    val imgUrlList = lazy { mutableListOf<String>() }
                    val hasVideo = Ref.BooleanRef()
                    bannerData.forEachIndexed { i, _ ->
                        if (bannerData[i].viewType == 1) {
                            bannerData[i].imageUrl?.let { imgUrlList.value.add(it) }
                        } else {
                            hasVideo.element = true
                        }
                    }

                    bannerAdapter?.setOnBannerListener(BannerImageClickListener<BannerDataBean>(this, hasVideo, imgUrlList, null))
                }

                ivShopAvatarDetail.loadImage(this, result.shop?.logoUrl)
                tvShopName.text = result.shop?.shopName
                tvFollowNumber.text = "${result.shop?.fans ?: 0}人关注店铺"
                // Shop level 1 to 4 maps to the four level icon URLs; any other level, or no shop,
                // gives null, which is passed as-is to loadImage.
                val levelUrl = result.shop?.level?.toInt()?.let { shopLevel ->
                    when (shopLevel) {
                        1 -> Constants.levelGoldIconUrl
                        2 -> Constants.levelPlatinumIconUrl
                        3 -> Constants.levelDiamondIconUrl
                        4 -> Constants.levelPurpleIconUrl
                        else -> null
                    }
                }
                ivLevel.loadImage(this, levelUrl)

                result.extras?.run {
                    // infoContent is JSON for a key/value list: the whole list goes to the spec
                    // dialog, and the first four entries (indices 0 to 3) are joined into the
                    // summary line, each prefixed by two spaces, for example "  a：1  b：2".
                    infoContent?.let { it ->
                        if (!it.isBlank()) {
                            val parseArray: MutableList<GoodsInfoContentBean> = GsonUtils.fromJson(it, GoodsInfoContentType().type)
                            mGoodsSpecInfoDialog.specInfoAdapter.setNewData(parseArray)
                            var text = ""
                            for (i in 0 until parseArray.size) {
                                if (i > 3) break
                                text = "$text  ${parseArray[i].key}：${parseArray[i].value}"
                            }
                            tvGoodsInfo.text = text
                        }
                    }

                    serviceContent?.let {
                        // serviceContent is a JSON list: the first entry fills tvService1, the
                        // second tvService2, and the full list goes to the guarantee dialog; a
                        // parse error is printed and leaves these views unchanged.
                        if (!it.isBlank()) {
                            try {
                                val parseArray: MutableList<ServiceContentBean> = GsonUtils.fromJson(it, ServiceContentListToken2().type)
                                if (parseArray.size > 0) {
                                    tvService1.text = parseArray[0].content
                                }
                                if (parseArray.size > 1) {
                                    tvService2.text = parseArray[1].content
                                }
                                mGoodsServiceGuaranteeDialog.mServiceGuaranteeAdapter.setNewData(parseArray)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                isCollected = result.icollect
                refreshFavoritesIcon()
                //WebView
                result.h5?.let {
                    // The WebView is attached here only when the detail has h5 content, and it
                    // renders that HTML string with no base URL.
                    llWebViewGoodsDetail.addView(mWebView)

                    //根据html数据加载
                    mWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                }

                // Fills the share poster inside the share dialog (title, QR code, product image),
                // so the captures in onChannelSelected show this product.
                mGoodsShareDialog.apply {
                    findViewById<TextView>(R.id.tvTitleGoods).text = result.productName
                    findViewById<ImageView>(R.id.ivCodeShare).loadImage(context, result.qrCode)
                    Glide.with(context).load(result.productUrl).listener(GoodsImageLoadListener(this)).into(findViewById<GridImageView>(R.id.ivGoods))
                }
                // Starts the SKU strip from page 1 now that the product is known.
                getSkuList(true)

                //评论列表
                goodsId?.let {
                    val commentsListParams = CommentsListParams()
                    // Requests a single comment, page 1 with size 1, ordered by createTime.
                    commentsListParams.page = CommentsListParams.Page(current = 1, size = 1)
                    commentsListParams.orderBys = mutableListOf(CommentsListParams.OrderBy(0, "createTime"))
                    mOrderViewModel.commentsList(it, commentsListParams)
                }


                //优惠券
                goodsDetail?.let {
                    it.shopId?.let {
                        // Page size 1 is enough because the coupon observer only checks whether
                        // any record exists to show or hide clCoupon.
                        val shopCouponListParams = ShopCouponListParams().apply {
                            page = ShopCouponListParams.Page(current = 1, size = 1)
                            condition = ShopCouponListParams.Condition(null, null, null, null, null, null, null, null, null, null, null, null, null, 1)
                            userId = UserSession.getToken()?.user_id
                        }
                        mCouponViewModel.shopCouponList(it, shopCouponListParams)
                    }
                }

                //推荐
                goodsDetail?.let {
                    it.shopId?.let {
                        viewModel?.getGoodsDetailRecommendList(it, 8)
                    }
                }
                //绑定员工
                if (goodsDetail?.shopId != UserSession.userInfo?.shop?.id) {
                    goodsDetail?.let {
                        it.shopId?.let {
                            UserSession.getToken()?.user_id?.let { user_id ->
                                mCommonViewModel.empBind(it, user_id)
                            }
                        }
                    }
                }

                // Arriving with searchContent opens the buy sheet in cart mode right after the
                // page is filled; this happens again on every detail emission.
                if (searchContent != null) {
                    isBuyNow = false
                    showBuyDialog()
                }

            }
        })

        viewModel?.goodsDetailSku?.observe(this, Observer {
            // Cleared before the empty check, so an empty page still lets getSkuList request
            // again.
            isLoadingSku = false
            if (it?.records.isNullOrEmpty()) return@Observer

            // Page 1 replaces the strip and records its first SKU, which enables the free
            // colour-car action; later pages are appended. currentPage and totalCount come from
            // the response, so the next-page check in getSkuList uses the server's values.
            if (it?.records != null && it?.size != 0) {
                val list = it?.records as MutableList<GoodsDetailSkuBean.Record>
                currentPage = it.current ?: 1
                totalCount = it.total ?: 0
                if (currentPage == 1) {
                    firstSku = list[0]
                    tvColorNumber.text = " 共个${it?.total ?: 0}\n颜色可选"

                    LogUtils.a("${GsonUtils.toJson(list)}")
                    mGoodsSpecificationGridAdapter.setNewData(list)
                } else {
                    LogUtils.a("${GsonUtils.toJson(list)}")
                    mGoodsSpecificationGridAdapter.addData(list)
                }
            }
        })

        //加入购物车
        mShopCartViewModel.addShopCartData.observe(this, ShopCartAddObserver)

        //评论列表请求
        mOrderViewModel.commentsListResult.observe(this, Observer {
            it.records?.let { mGoodsCommentAdapter.setList(it) }
        })

        //提交订单
        mOrderViewModel.submitOrderResult.observe(this, OrderResultObserver(0, this))

        mCouponViewModel.shopCouponList.observe(this, Observer {
            it.records?.let {
                if (it.size != 0) {
                    clCoupon.isVisible = true
                    tvCoupon.text = "优惠券"
                } else {
                    clCoupon.isGone = true
                }
            }
        })

        // Any emission flips the local flag without inspecting the result, so each call from
        // llFavorites toggles the icon once when its answer arrives.
        viewModel?.collectResult?.observe(this, Observer {
            isCollected = !isCollected
            refreshFavoritesIcon()
        })

        viewModel?.recommendList?.observe(this, Observer {
            mGoodsDetailRecommendAdapter.setList(it)
        })

        // Uses the same observer class as plain order submission, with 1 instead of 0 as its first
        // argument.
        mOrderViewModel.colorCarSubmitOrderResult?.observe(this, OrderResultObserver(1, this))

        mCommonViewModel.empBindResult.observe(this, Observer {
            empInfo = it
            LogUtils.a(tag, GsonUtils.toJson(it))
        })
        // The detail request goes out last, after every observer above has been registered.
        goodsId?.let {
            val goodsDetailParams = GoodsDetailParams()
            goodsDetailParams.userId = UserSession.getToken()?.user_id
            viewModel?.getGoodsDetail(it, goodsDetailParams)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both the header container and the fading toolbar are padded for the status bar.
        mConstraintLayoutGoodsDetail.fitStatusBar()

        topScrollTagDetail.fitStatusBar()

        //返回
        ivTopGoodsDetail.onClick {
            finish()
        }
        // Requires login, then opens a WeChat mini-program page whose path carries the product's
        // shopId and the user id; if wxApi is null nothing is sent.
        tvCustomerServiceGoodsDetail.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            val path = "pagesA/addFriend/index?shopId=${goodsDetail?.shopId}&userId=${UserSession.getToken()?.user_id}"
            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_xxxxxxxxxxxx"
            req.path = path
            req.miniprogramType = 2
            (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)

        }

        // Shows the share dialog as a bottom sheet with a transparent background, full width and
        // content height; the spec and service dialogs below use the same window setup.
        ivShareDetail.onClick {
            mGoodsShareDialog.run {
                setCancelable(true)
                window?.run {
                    val param = attributes
                    setBackgroundDrawableResource(android.R.color.transparent)
                    setBackgroundDrawable(ColorDrawable(0))
                    setGravity(Gravity.BOTTOM)
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes = param
                }
                show()
            }
        }

        ivShopCar.onClick(block = ShopCartClickListener)

        llInShop.onClick {
            goodsDetail?.shop?.id?.let {
                ARouter.getInstance().build("/goods/ShopActivity").withLong("shopId", it).navigation()
            }
        }
        // Sends 0 to remove an existing favourite and 1 to add one, with type 1 in the params; the
        // icon changes only when collectResult emits.
        llFavorites.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            val collectProductParams = CollectProductParams().apply {
                referId = goodsId
                type = 1
                userId = UserSession.getToken()?.user_id
            }
            if (isCollected) {
                viewModel?.collectProduct(0, collectProductParams)
            } else {
                viewModel?.collectProduct(1, collectProductParams)
            }
        }
        mRecyclerViewGoodsDetail.layoutManager = GridLayoutManager(this, 2)
        mRecyclerViewGoodsDetail.adapter = mGoodsDetailRecommendAdapter
        mGoodsDetailRecommendAdapter.setOnItemClickListener(GoodsDetailItemClickListener(1, this))
        // Alpha grows linearly with scrolling. The divisor is half of the banner height minus the
        // toolbar height, in integer math: with a banner of 800 and a toolbar of 100 it is 350, so
        // scrollY 175 gives 0.5 and 350 gives 1. The toolbar is hidden only at scrollY 0.
        nestedScrollViewGoodsDetails.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            //根据顶部图片的滚动距离，计算其ToolBar的透明值
            //顶部标题栏渐变
            val toolbarAlpha = scrollY.toFloat() / ((mBannerDetailHeight - headerTabHeight) / 2)
            topScrollTagDetail.setBackgroundResource(R.color.goods_detail_up_cl)
            topScrollTagDetail.alpha = toolbarAlpha
            topScrollTagDetail.isVisible = toolbarAlpha != 0f

            // The back-to-top button appears once the scroll passes the goods-info block's height.
            ivScrollTop.isVisible = scrollY >= llGoodsInfoTopHeight

            // With goods-info height 600, header 150 and WebView 2000: scrollY below 450
            // highlights tab 0, from 450 to 2449 tab 1, and 2450 or more tab 2.
            when {
                scrollY >= llGoodsInfoTopHeight - headerHeight && scrollY < llGoodsInfoTopHeight + llWebViewHeight - headerHeight -> {
                    scrollTabTo(1)
                }
                scrollY >= llGoodsInfoTopHeight - headerHeight && scrollY >= llGoodsInfoTopHeight + llWebViewHeight - headerHeight -> {
                    scrollTabTo(2)
                }
                else -> {
                    scrollTabTo(0)
                }
            }

        })
        //加入购物车
        tvAddToPurchaseOrder.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            // isBuyNow must be set before showBuyDialog, which puts it into the dialog's params.
            isBuyNow = false
            showBuyDialog()
        }

        //立即购买
        tvBuyGoodsDetail.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            isBuyNow = true
            showBuyDialog()
        }

        // The spec row opens the dialog with whatever isBuyNow was last set to, false initially.
        llSpec.onClick { showBuyDialog() }

        //评论
        llReviews.onClick {
            // Passes the product id, the score (5.0 if missing) and the comment count (0 if
            // missing) to the reviews screen.
            goodsId?.let { it ->
                ARouter.getInstance().build("/goods/goodsreviewsactivity").withLong("goodsId", it).withFloat("score", (goodsDetail?.extras?.score
                        ?: 5.0).toFloat()).withInt("comments", (goodsDetail?.extras?.comments ?: 0)).navigation()
            }
        }
        //商品属性
        goodsInfoProperty.onClick { mGoodsSpecInfoDialog.run {
            setCancelable(true)
            window?.run {
                val param = attributes
                setBackgroundDrawableResource(android.R.color.transparent)
                setBackgroundDrawable(ColorDrawable(0))
                setGravity(Gravity.BOTTOM)
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = param
            }
            show()
        } }

        //服务保障
        goodsServiceGuarantee.onClick {
            mGoodsServiceGuaranteeDialog.run {
                setCancelable(true)
                window?.run {
                    val param = attributes
                    setBackgroundDrawableResource(android.R.color.transparent)
                    setBackgroundDrawable(ColorDrawable(0))
                    setGravity(Gravity.BOTTOM)
                    param.width = ViewGroup.LayoutParams.MATCH_PARENT
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes = param
                }
                show()
            }
        }

        llFreeColorCar.onClick {
            // Requires login, refuses the user's own shop, and sends the colour-car order only
            // after the first SKU page has loaded (firstSku set) and a user id exists.
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            if (goodsDetail?.shopId == UserSession.userInfo?.shop?.id) {
                ToastUtils.show("不可购买自身所属店铺商品")
                return@onClick
            }
            if (firstSku != null) {
                isColorCarSubmit = true
                val userId = UserSession.getToken()?.user_id
                if (userId != null) {
                    goodsId?.let {
                        mOrderViewModel.newColorCarSubmitOrder(userId, it)
                    }
                }
            }
        }

        mRecyclerViewComment.layoutManager = LinearLayoutManager(this)
        mRecyclerViewComment.adapter = mGoodsCommentAdapter

        //优惠券
        clCoupon.onClick {
            if (!UserSession.isLoggedIn()) {
                ARouter.getInstance().build("/user/login_activity").navigation()
                return@onClick
            }
            goodsDetail?.shopId?.let {
                val couponDialogFragment = CouponDialogFragment()
                couponDialogFragment.shopId = it
                // The coupon sheet is sized to the app screen height, which is read once and
                // cached.
                couponDialogFragment.dialogHeight = mAppScreenHeight
                couponDialogFragment.show(supportFragmentManager, "CouponDialog")
            }
        }
        ivScrollTop.onClick {
            scrollToTop(0)
        }

        // The tab strip has three fixed labels in a three-column grid; the scroll listener changes
        // the selected tab through scrollTabTo.
        mRecyclerViewTab.layoutManager = GridLayoutManager(this, 3)
        mRecyclerViewTab.adapter = mGoodsDetailTopTabAdapter
        mGoodsDetailTopTabAdapter.setOnItemClickListener(GoodsDetailTabClickListener(this))
        mGoodsDetailTopTabAdapter.setNewData(mutableListOf("主图", "详情", "推荐"))

        mRecyclerViewSpecification.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewSpecification.adapter = mGoodsSpecificationGridAdapter
        mGoodsSpecificationGridAdapter.setOnItemClickListener(GoodsDetailItemClickListener(0, this))
        // Endless loading for the horizontal SKU strip: while it moves right (dx > 0), reaching
        // one of the last three items asks for the next page; with 10 items, last visible index 7
        // triggers it. getSkuList ignores the call while a page is loading or once everything has
        // loaded.
        mRecyclerViewSpecification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (dx > 0 && lastVisibleItemPosition >= mGoodsSpecificationGridAdapter.data.size - 3) {
                        //到达倒数第3个需要加载更多
                        getSkuList(false)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })


    }

    override fun getLayoutId(): Int {
        return R.layout.goods_acitivty_detail
    }

    /**
     * These view models are built with plain constructors on first use, which is the
     * bindViewModels call at the start of afterInit.
     */
    private val mShopCartViewModel by lazy {
        ShopCartViewModel()
    }

    private val mOrderViewModel by lazy {
        OrderViewModel()
    }

    private val mCouponViewModel by lazy {
        CouponViewModel()
    }

    private val mCommonViewModel by lazy {
        CommonViewModel()
    }

    private val mGoodsDetailRecommendAdapter: GoodsDetailRecommendAdapter by lazy {
        GoodsDetailRecommendAdapter()
    }

    /**
     * A single WebView for the screen, built on first use with this activity as its context.
     */
    private val mWebView: WebView by lazy { WebView(this) }

    /**
     * 商品信息
     */
    private val mGoodsSpecInfoDialog: GoodsSpecInfoDialog by lazy {
        GoodsSpecInfoDialog(this@GoodsDetailActivity)
    }

    /**
     * 服务保障
     */
    private val mGoodsServiceGuaranteeDialog: GoodsServiceGuaranteeDialog by lazy {
        GoodsServiceGuaranteeDialog(this@GoodsDetailActivity)
    }

    private val mGoodsCommentAdapter: GoodsCommentAdapter by lazy {
        GoodsCommentAdapter()
    }

    private val mAppScreenHeight: Int by lazy {
        ScreenUtils.getAppScreenHeight()
    }

    /**
     * 根据收藏状态刷新收藏图标
     */
    private fun refreshFavoritesIcon() {
        if (isCollected) {
            ivFavorites.setImageResource(R.mipmap.goods_ic_favorites_true)
        } else {
            ivFavorites.setImageResource(R.mipmap.goods_ic_favorites_false)
        }
    }


    /**
     * Public and built lazily; its callback is this activity, so channel taps arrive in
     * onChannelSelected.
     */
    val mGoodsShareDialog: GoodsShareDialog by lazy {
        GoodsShareDialog(this@GoodsDetailActivity).apply { callback = this@GoodsDetailActivity }
    }

    override fun onChannelSelected(channel: Int) {
        // Channel 1 saves the poster, 2 shares a mini-program card to a chat, 3 shares the poster
        // image to the timeline, and 4 saves the poster and opens the comment-release screen;
        // other values do nothing.
        when (channel) {
            1 -> {
                lifecycleScope.launch { startSaveViewToImg(this@GoodsDetailActivity) }
            }


            3 -> {
                // A null capture stops here with a toast.
                val bitmap = ViewCapture.capture(mGoodsShareDialog.getSaveView()) ?: run {
                    ToastUtils.show("Bitmap为空")
                    return
                }
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                // The 150×150 thumbnail has to be made before recycle(), because a recycled bitmap
                // can no longer be read; the full image travels in imgObj.
                val newBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()
                val req = SendMessageToWX.Req()
                msg.thumbData = ViewCapture.bitmapToBytes(newBitmap, true)
                req.transaction = "img"
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
            }

            2 -> {
                // With an employee binding the path also carries empId, for example
                // "id=12&empId=5"; without one it has only the product id.
                var path = "pages/productdetail/index?id=${goodsDetail?.id}"
                if (empInfo?.id != null) {
                    path = "pages/productdetail/index?id=${goodsDetail?.id}" + "&empId=${empInfo?.id}"
                }

                val bitmap = ViewCapture.capture(mGoodsShareDialog.getSaveView())

                val webPageUrl = "https://www.shop.example/" // 兼容低版本的网页链接
                val miniProgramObj = WXMiniProgramObject()
                miniProgramObj.webpageUrl = webPageUrl // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 2 // 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "gh_xxxxxxxxxxxx"     // 小程序原始id
                miniProgramObj.path = path            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                val msg = WXMediaMessage(miniProgramObj)
                msg.title = goodsDetail?.productName// 小程序消息title
                msg.description = null // 小程序消息desc
                // The mini-program object is already built here, but a null capture still stops
                // before anything is sent.
                if (bitmap == null) {
                    ToastUtils.show("Bitmap为空")
                    return
                }
                msg.thumbData = ViewCapture.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true)    // 小程序消息封面图片，小于128k

                val req = SendMessageToWX.Req()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession  // 目前只支持会话
                (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)
            }

            4 -> {
                if (!UserSession.isLoggedIn()) {
                    ARouter.getInstance().build("/user/login_activity").navigation()
                    return
                }
                // The poster save runs in a coroutine, and the comment screen opens without
                // waiting for it to finish.
                lifecycleScope.launch { startSaveViewToImg(this@GoodsDetailActivity) }
                ARouter.getInstance().build("/comment/CommentReleaseActivity").withInt("commentTypeEnum", 1).withString("type", "loop").navigation()
            }


        }
    }

    private val mGoodsDetailTopTabAdapter by lazy {
        GoodsDetailTabAdapter()
    }
    /**
     * These heights are read once, on first use (mostly in the scroll listener), and then cached,
     * so later layout changes to those views are not picked up; headerHeight adds the status bar
     * to the top header.
     */
    private val headerHeight by lazy {
        topHeadTagDetail.height + BarUtils.getStatusBarHeight()
    }
    private val headerTabHeight by lazy {
        topScrollTagDetail.height
    }

    private val llGoodsInfoTopHeight by lazy {
        llGoodsInfoTop.height
    }
    private val llWebViewHeight by lazy {
        llWebViewGoodsDetail.height
    }
    private val mBannerDetailHeight by lazy {
        mBannerDetail.height
    }

    /**
     * Tab positions map to scroll targets: 0 scrolls fully up, 1 goes to the WebView container's
     * top, 2 to the recommendation list's top; any other value does nothing.
     */
    fun scrollToTop(currentTagPosition: Int = 0) {
        when (currentTagPosition) {
            0 -> nestedScrollViewGoodsDetails.fullScroll(View.FOCUS_UP)
            1 -> nestedScrollViewGoodsDetails.scrollTo(0, llWebViewGoodsDetail.top)
            2 -> mRecyclerViewGoodsDetail?.top?.run { nestedScrollViewGoodsDetails.scrollTo(0, this) }
        }
    }

    /**
     * Redraws the whole tab strip on every call, even when the selection is unchanged.
     */
    fun scrollTabTo(q: Int) {
        mGoodsDetailTopTabAdapter.selectedPosition = q
        mGoodsDetailTopTabAdapter.notifyDataSetChanged()
    }

    /**
     * Shows or hides the scroll content, bottom bar, share and cart icons together; used to blank
     * the page for an off-shelf product.
     */
    private fun setContentVisible(visible: Boolean) {
        val visibilityFlag = if (visible) View.VISIBLE else View.GONE
        nestedScrollViewGoodsDetails.visibility = visibilityFlag
        llBottomGoodsDetailTag.visibility = visibilityFlag
        ivShareDetail.visibility = visibilityFlag
        ivShopCar.visibility = visibilityFlag
    }

    /**
     * Paging state shared by getSkuList and the SKU observer: currentPage is the page last
     * requested or received, pageSize is 10, and isLoadingSku blocks overlapping next-page calls
     * until a response arrives.
     */
    private var currentPage = 1
    private var pageSize = 10
    private var isLoadingSku = false
    /**
     * Set once banner data exists; the lifecycle overrides below reach the video player through
     * it.
     */
    @JvmField
    var bannerAdapter: GoodsBannerAdapter? = null
    private var empInfo: EmpInfoBean? = null
    private var totalCount: Int = 0
    private val mGoodsSpecificationGridAdapter: SpecificationGridAdapter by lazy {
        SpecificationGridAdapter()
    }

    /**
     * Index tapped in the SKU strip; showBuyDialog(true) copies it into the buy dialog.
     */
    private var selectedIndex = 0

    /**
     * With isFirst it resets to page 1 and always requests, without setting isLoadingSku.
     * Otherwise it asks for the next page only while currentPage * pageSize is below totalCount
     * and nothing is loading: with total 25, page 2 follows page 1 (10 < 25), page 3 follows page
     * 2 (20 < 25), then it stops (30 ≥ 25).
     */
    fun getSkuList(isFirst: Boolean) {
        if (isFirst) {
            currentPage = 1
            val goodsDetailSkuParams = GoodsDetailSkuParams().apply {
                page = GoodsDetailSkuParams.Page(current = currentPage, size = pageSize)
                condition = GoodsDetailSkuParams.Condition(null, null, null, null, null, null, null, null, 1, null, null, null, null, null, null, null, null, null, null, 1)
            }
            goodsId?.let { viewModel?.getGoodsDetailSku(it, goodsDetailSkuParams) }
        } else {
            val loadedCount = currentPage * pageSize
            if (loadedCount < totalCount && !isLoadingSku) {
                //可继续加载更多数据
                currentPage++
                isLoadingSku = true
                val goodsDetailSkuParams = GoodsDetailSkuParams().apply {
                    page = GoodsDetailSkuParams.Page(current = currentPage, size = pageSize)
                    condition = GoodsDetailSkuParams.Condition(null, null, null, null, null, null, null, null, 1, null, null, null, null, null, null, null, null, null, null, 1)
                }
                goodsId?.let { viewModel?.getGoodsDetailSku(it, goodsDetailSkuParams) }
            }

        }
    }

    /** A tap on the SKU strip opens the buy sheet with that SKU picked. */
    fun selectSku(position: Int) {
        selectedIndex = position
        showBuyDialog(true)
    }

    /** A tap on a recommendation opens its detail. */
    fun openRecommend(position: Int) {
        // Opens this same detail route for the tapped product; a null id does nothing.
        mGoodsDetailRecommendAdapter.data[position].id?.let {
            ARouter.getInstance().build("/goods/goods_detail_activity").withLong("goodsId", it).navigation()
        }
    }

    /** Saves the share poster to the album. */
    private suspend fun startSaveViewToImg(activity: GoodsDetailActivity) {
        // Captures on the calling thread, then writes a quality-100 JPEG through MediaStore on the
        // IO dispatcher. A null uri or stream throws inside runCatching and becomes false, as does
        // a failed compress, so the toast reports failure.
        val bitmap = ViewCapture.capture(activity.mGoodsShareDialog.getSaveView()) ?: return
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "goods_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                activity.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }.getOrDefault(false)
        }
        // Runs after withContext returns, back on the coroutine's original dispatcher.
        ToastUtils.show(if (saved) "保存成功" else "保存失败")
    }

    /**
     * Records which order flow was started last: true for the colour-car submit, false for an
     * order from the buy dialog.
     */
    private var isColorCarSubmit = false
    private var firstSku: GoodsDetailSkuBean.Record? = null
    /**
     * Holds the last order params sent from the buy dialog.
     */
    var submitOrderParams: SubmitOrderParams? = null

    /**
     * Each call builds a new dialog fragment and shows it at once with showNow under the same tag.
     */
    private fun showBuyDialog(isOpen: Boolean = false) {
        goodsId?.let {
            if (isOpen) {
                GoodsBuyDialogFragment().run {
                    // The activity's values are copied into locals first, because inside run the
                    // same names resolve to the dialog's own properties.
                    val selectedIndex = this@GoodsDetailActivity.selectedIndex
                    val currentPage = this@GoodsDetailActivity.currentPage
                    val totalRecords = this@GoodsDetailActivity.totalCount
                    val list = mGoodsSpecificationGridAdapter.data
                    setParams(it, goodsDetail?.productName ?: "", isOpen, fashionId, searchContent, isBuyNow, publishId)

                    // The strip's selected index, paging state and loaded SKU list are copied in
                    // only when the dialog's isSkuSelected is true after setParams.
                    if (isSkuSelected) {
                        this@run.selectedIndex = selectedIndex
                        this@run.currentPage = currentPage
                        this@run.totalRecords = totalRecords
                        this@run.adapter.data.clear()
                        this@run.adapter.setNewData(list)
                    }

                    listener = this@GoodsDetailActivity
                    showNow(supportFragmentManager, "GoodsBuyDialogFragment")
                }

            } else {
                GoodsBuyDialogFragment().run {
                    setParams(it, goodsDetail?.productName ?: "", isOpen, fashionId, searchContent, isBuyNow, publishId)
                    listener = this@GoodsDetailActivity
                    showNow(supportFragmentManager, "GoodsBuyDialogFragment")
                }

            }
        }
    }

    override fun onBuy(type: Int, mAddShopCartParamsList: List<AddShopCartParams>, mSubmitOrderParams: SubmitOrderParams, mDialog: Dialog) {
        // Checked before dismissing, so trying to buy from one's own shop leaves the dialog open
        // with a toast; null equals null here, so the call also stops when neither side has a shop
        // id.
        if (goodsDetail?.shopId == UserSession.userInfo?.shop?.id) {
            ToastUtils.show("不可购买自身所属店铺商品")
            return
        }

        when (type) {
            // Type 2 adds the chosen SKUs to the cart and type 1 submits an order; both dismiss
            // first, then stop on an empty list or a missing user id; other types do nothing.
            2 -> {
                mDialog.dismiss()
                if (mAddShopCartParamsList.size == 0) return
                val userId = UserSession.getToken()?.user_id
                if (userId != null) {
                    mShopCartViewModel.addShopCart(userId, mAddShopCartParamsList)
                }
            }
            1 -> {
                mDialog.dismiss()
                if (mSubmitOrderParams.unions == null || mSubmitOrderParams.unions?.size == 0) return

                isColorCarSubmit = false
                LogUtils.a("mPublishId", GsonUtils.toJson(mSubmitOrderParams))
                submitOrderParams = mSubmitOrderParams
                val userId = UserSession.getToken()?.user_id
                if (userId != null) {
                    mOrderViewModel.submitOrder(userId, mSubmitOrderParams)
                }
            }
        }
    }

    /**
     * First asks the banner video to return to portrait, then lets the video manager leave full
     * screen; only when that reports nothing to close does back reach the default handling.
     */
    override fun onBackPressed() {
        bannerAdapter?.run {
            this.orientationUtils?.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Rotation is forwarded to the banner's current player only while the activity is resumed and
     * its video is prepared.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (bannerAdapter != null && !isPaused && bannerAdapter?.isPrepared == true) {
            bannerAdapter?.currentPlayer?.let { player ->
                bannerAdapter?.orientationUtils?.let {
                    player.onConfigurationChanged(this, newConfig, it, false, true)
                }
            }
        }

    }

    /**
     * Set in onPause and cleared in onResume; the rotation handler reads it.
     */
    private var isPaused = false
    override fun onPause() {
        super.onPause()
        // The video manager's current listener, if there is one, is paused and resumed together
        // with the activity.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause()
        }
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume()
        }
        isPaused = false
    }

    /**
     * The WebView is detached from its parent before it is stopped and destroyed, so no layout
     * still holds it when destroy() runs.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            if (mWebView.parent != null) {
                val parent = mWebView.parent
                (parent as ViewGroup).removeView(mWebView)
            }

            mWebView.stopLoading()
            mWebView.settings.javaScriptEnabled = false
            mWebView.clearHistory()
            mWebView.clearView()
            mWebView.removeAllViews()
            mWebView.destroy()
        }
        super.onDestroy()

        // All players are released after the activity teardown; the banner's own player and
        // orientation listener are released only when its video was prepared, since the return
        // inside run otherwise ends onDestroy.
        GSYVideoManager.releaseAllVideos()
        bannerAdapter?.run {
            if (!this.isPrepared) return
            currentPlayer?.currentPlayer?.release()
            orientationUtils?.releaseListener()
            orientationUtils = null
        }
    }

}
