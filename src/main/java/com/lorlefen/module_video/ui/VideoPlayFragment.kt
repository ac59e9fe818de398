/*
 * Shows a vertically paged feed of short videos, one full-screen player per page, for one of four
 * list kinds chosen by the title argument: recommended, followed, same-city or a single video.
 * initData reads the arguments, subscribes to the view model's LiveData and sets up
 * pull-to-refresh, and lazyLoad issues the first request, through requestData for lists or
 * getVideoDetail for a single video. The same-city list first gets a one-shot location fix, and
 * the location callback stores it and calls requestData again so the city code goes into the
 * query. Item clicks record the tapped index in position, and the follow and like result observers
 * later read that same field to update a row, so a second tap before a result arrives changes
 * which row the result updates.
 */
package com.lorlefen.module_video.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import android.Manifest
import app.ext.view.util.onClick
import app.goods.WxShare
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.lorlefen.module_video.adapter.VideoRecommendAdapter
import com.pridetro.common_library.data.event.VideoDeleteMessage
import com.pridetro.common_library.ui.base.BaseFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager

import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.base.BaseApplication
import app.goods.UserSession
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lorlefen.module_video.R
import com.lorlefen.module_video.http.params.ShareVideoParams
import com.lorlefen.module_video.http.params.UserFollowsParams
import com.lorlefen.module_video.http.params.VideoDetailParams
import com.lorlefen.module_video.http.params.VideoFavoritesParams
import com.lorlefen.module_video.http.params.VideoListParams
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.lorlefen.module_video.widgets.GoodsProfitSharingDialogFragment
import com.lorlefen.module_video.widgets.SampleCoverVideo
import com.lorlefen.module_video.widgets.VideoCommentDialogFragment
import com.lorlefen.module_video.widgets.VideoShareDialogFragment
import com.blankj.utilcode.util.LogUtils
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import kotlinx.android.synthetic.main.video_fragment_play.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements the location listener to receive the fix for the same-city list, and the
 * profit-sharing listener so that dialog's share action reaches onShare.
 */
class VideoPlayFragment :
    BaseFragment<VideoViewModel, ViewDataBinding>(),
    AMapLocationListener, GoodsProfitSharingDialogFragment.OnGoodsProfitSharingListener {

    //标题
    var title: String? = null
    /**
     * Filled from the arguments in initData; Bundle.getInt returns 0 for a missing key, so once
     * arguments exist these hold 0 rather than null when newInstance skipped them.
     */
    var videoId: Int? = null
    /**
     * Used only in single-video mode, where both indices are sent in the VideoDeleteMessage after
     * a delete, with 0 substituted for null.
     */
    var deletePositionTitle: Int? = null
    var deletePosition: Int? = null

    /**
     * 1-based page index sent in list requests; page 1 replaces the adapter contents and any later
     * page appends, and each list response overwrites it with the server's current page.
     */
    var page = 1
    var pageSize = 5
    /**
     * Total record count from the last list response, 0 when the response omits it.
     */
    var total = 0

    // 创建Adapter实例懒加载
    private val mVideoRecommendAdapter by lazy { VideoRecommendAdapter() }


    /**
     * Stays null until a successful fix; while it is null and the title is 同城, requestData asks
     * for a location instead of loading the list.
     */
    private var location: AMapLocation? = null
    /**
     * Created lazily by the first same-city request and reused afterwards; the client is stopped
     * in onPause and destroyed in onDestroy.
     */
    private var locationOption: AMapLocationClientOption? =
        null//声明AMapLocationClientOption对象
    private var locationClient: AMapLocationClient? = null //声明mLocationClient对象


    //视频列表类型:同城,推荐,关注,单个视频

    private var cityType = "city"
    /**
     * These strings go out unchanged as the type field of VideoListParams, so their spelling is
     * what the request carries.
     */
    private var recommendType = "recommand"
    private var fanType = "fan"
    private var singleVideoType = "singleVideo"
    /**
     * Set in initData from the title; it stays null for any other title, and requestData then
     * sends a null type.
     */
    private var type: String? = null

    /**
     * Sets up the vertical pager over the adapter, auto-play on page selection, routing of each
     * item's button taps, and the release button.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val viewPage2: ViewPager2 = mViewPager2
        viewPage2.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPage2.adapter = mVideoRecommendAdapter
        viewPage2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                LogUtils.a("mViewPmmends", "onPageScrolled在页面上滚动：$position")
            }

            // Looks up the player view of the newly selected page and starts it; when the lookup
            // yields null, nothing is started.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.a("mViewPmmends", "onPageSelected在所选页面上：$position")
                //判断加载更多
                if (position == mVideoRecommendAdapter.data.size - 3) {
                    LogUtils.a("mViewPmmends触发了加载更多")
                }
                val player: StandardGSYVideoPlayer? =
                    mVideoRecommendAdapter.getViewByPosition(
                        position, R.id.mSampleCoverVideoItemRecommend
                    ) as SampleCoverVideo?
                if (player != null) {
                    LogUtils.a("mViewPmmends开始自动播放$position")
                    //自动播放当前页的视频
                    player.startPlayLogic()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        LogUtils.a("mViewPmmends", "滚动状态解决")
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        LogUtils.a("mViewPmmends", "滚动状态拖曳")
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        LogUtils.a("mViewPmmends", "滚动状态空闲")
                    }
                    ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT -> {
                        LogUtils.a("mViewPmmends", "离屏页面限制默认值")
                    }


                }

            }
        })

        // Only taps on these ids reach the child click listener below.
        mVideoRecommendAdapter.addChildClickViewIds(
            R.id.idAvatar,
            R.id.ivAttention,
            R.id.ivNice,
            R.id.llCommentVideoItem,
            R.id.llVideoShare,
            R.id.llGoodsProfitSharing,
            R.id.ivRule
        )

        // Stores the tapped index in the position field first, because the result observers and
        // onShare read that field instead of receiving an index.
        mVideoRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->

            this.position = position
            when (view.id) {

                R.id.idAvatar -> {
                    // The avatar, follow and like actions need a login; logged-out users are sent
                    // to the login screen and nothing else happens.
                    if(!UserSession.isLoggedIn()){
                        ARouter.getInstance().build("/user/login_activity").navigation()
                    }else{
                        mVideoRecommendAdapter.data[position].userId?.let {
                            ARouter.getInstance()
                                .build("/user/mineuserinfoactivity")
                                .withInt("userId", it)
                                .navigation()
                        }
                    }

                }
                R.id.ivAttention -> {
                    if(!UserSession.isLoggedIn()){
                        ARouter.getInstance().build("/user/login_activity").navigation()
                    }else{
                        //点击了关注
                        mVideoRecommendAdapter.data[position].userId?.let {
                            // Sends the author's id with mode 1 and the current user's id as
                            // fansId; on success the fansResult observer hides the follow button.
                            viewModel?.let { viewmodel ->
                                //我自己的id
                                UserFollowsParams(fansId = UserSession.tokenInfo?.user_id?.toInt()).let { ufp ->
                                    //关注当前视频的作者
                                    viewmodel.setFans(it, 1, ufp)
                                }
                            }
                        }

                    }



                }
                R.id.llVideoShare -> {
                    val dialogFragment = VideoShareDialogFragment()
                    dialogFragment.video = mVideoRecommendAdapter.data[position]
                    dialogFragment.shareListener = object : VideoShareDialogFragment.ShareListener {

                        // The type picked in the dialog goes to shareToWeChat, where 0 and 1
                        // select the two share paths and any other value does nothing.
                        override fun onItemClick(type: Int, dialog: Dialog) {
                            dialog.dismiss()
                            shareToWeChat(type,position)
                        }

                        override fun onDeleteConfirmed(dialog: Dialog) {
                            dialog.dismiss()

                            LogUtils.a("-------------$position")

                            // Pauses the shared player before the row is removed so the deleted
                            // video stops playing.
                            GSYVideoManager.onPause()
                            mVideoRecommendAdapter.removeAt(position)


                            // In single-video mode the screen holds only this video, so it posts a
                            // VideoDeleteMessage with the indices it was opened with (0 when
                            // absent) and closes the activity.
                            if (type == singleVideoType) {
                                val event = VideoDeleteMessage(
                                    deletePositionTitle ?: 0,
                                    deletePosition ?: 0
                                )
                                EventBus.getDefault().post(event)
                                activity?.finish()

                            } else {
                                LogUtils.a("-------------${position + 1}")
                                // In list modes, when rows remain after removal, it starts the
                                // player found at position + 1; a null lookup skips playback.
                                if (mVideoRecommendAdapter.data.size != 0) {
                                    val player: StandardGSYVideoPlayer? =
                                        mVideoRecommendAdapter.getViewByPosition(
                                            position + 1, R.id.mSampleCoverVideoItemRecommend
                                        ) as SampleCoverVideo?
                                    player?.let {
                                        LogUtils.a("mViewPmmends开始自动播放$position")
                                        //自动播放下一个视频
                                        it.startPlayLogic()
                                    }
                                }

                            }


                        }

                    }
                    dialogFragment.show(childFragmentManager, "VideoShareDialogFragment")


                }
                // ilike decides the request: true sends mode 0 to unlike, false or null sends mode
                // 1 to like, and the favoriteResult observer flips the local state only after a
                // successful result.
                R.id.ivNice -> {
                    if(!UserSession.isLoggedIn()){
                        ARouter.getInstance().build("/user/login_activity").navigation()
                    }else{
                        //点击了喜欢
                        if (mVideoRecommendAdapter.data[position].ilike == true) {
                            //已点赞,取消点赞
                            VideoFavoritesParams().let {
                                // The user id comes from the token and is null when no token info
                                // exists.
                                it.userId = UserSession.tokenInfo?.user_id?.toInt()
                                //我喜欢所在的索引值,所对应的视频
                                mVideoRecommendAdapter.data[position].id?.let { id ->
                                    viewModel?.videoFavorites(id, 0, it)
                                }

                            }


                        } else {
                            //未点赞,点赞
                            VideoFavoritesParams().let {
                                it.userId = UserSession.tokenInfo?.user_id?.toInt()
                                //我喜欢所在的索引值,所对应的视频
                                mVideoRecommendAdapter.data[position].id?.let { id ->
                                    viewModel?.videoFavorites(id, 1, it)
                                }
                            }

                        }
                    }

                }

                // The comment dialog opens only when the video has an id.
                R.id.llCommentVideoItem -> {
                   //视频评论
                    mVideoRecommendAdapter.data[position].id?.let {
                        val mDialogFragment = VideoCommentDialogFragment()
                        mDialogFragment.videoId = it
                        mDialogFragment.show(
                            childFragmentManager,
                            "VideoCommentDialogFragment"
                        )
                    }

                }
                R.id.llGoodsProfitSharing -> {
                    // Opens only when the video has products; registering this fragment as
                    // listener routes the dialog's share choice to onShare.
                    mVideoRecommendAdapter.data[position]?.products?.let {
                        val products = mVideoRecommendAdapter.data[position]
                        val goodsProfitSharing = GoodsProfitSharingDialogFragment()
                        goodsProfitSharing.products = it
                        goodsProfitSharing.id = products.id
                        goodsProfitSharing.setOnGoodsProfitSharingListener(this)
                        goodsProfitSharing.show(
                            childFragmentManager,
                            "GoodsProfitSharingDialogFragment"
                        )
                    }

                }
                // Opens the commission rules page in the shared web activity.
                R.id.ivRule -> {
                    //分佣公益
                    ARouter.getInstance()
                        .build("/library/CommonWebActivity")
                        .withString(
                            "webViewUrl",
                            "https://media.example/agreement/commission.html"
                        )
                        .navigation()
                }

            }
        }
        // The release button takes a debounced click. Logged-out users go to login first.
        ivRelease.onClick {
            if(!UserSession.isLoggedIn()){
                ARouter.getInstance().build("/user/login_activity").navigation()
            }else{
                ARouter.getInstance().build("/video/VideoPushActivity").navigation()

            }

        }


    }

    /**
     * Reads the arguments, attaches observers bound to the view lifecycle, maps the title to a
     * list type and configures refresh; lazyLoad reads the type, which is set only here.
     */
    override fun initData() {
        title = arguments?.getString("title")
        videoId = arguments?.getInt("videoId")
        deletePositionTitle = arguments?.getInt("deletePositionTitle")
        deletePosition = arguments?.getInt("deletePosition")
        viewModel?.videoList?.observe(viewLifecycleOwner, Observer { it1 ->

            //关心video数据 和page数据
            it1.records?.let {
                // Example: a refresh sets page to 1, so the records replace the list; a load-more
                // that raised page to 2 appends them.
                if (page == 1) {
                    mVideoRecommendAdapter.setList(it)
                } else {
                    mVideoRecommendAdapter.addData(it)
                }

            }

            // The server's current page replaces the local counter, falling back to 1, so the next
            // load-more counts up from the page actually returned.
            page = it1.current ?: 1
            total = it1.total ?: 0

        })

     // Single-video mode: the detail replaces the whole list with one item.
     viewModel?.videoDetail?.observe(viewLifecycleOwner, Observer { it1 ->

            mVideoRecommendAdapter.setList(mutableListOf(it1))

        })
        //关注结果,成功后隐藏关注按钮
        viewModel?.fansResult?.observe(viewLifecycleOwner, Observer { it1 ->
            if (it1) {
                // Uses the last tapped index stored in position to find the follow button to hide.
                mVideoRecommendAdapter.getViewByPosition(position, R.id.ivAttention)?.visibility = View.GONE

            } else {
                ToastUtils.show("操作失败")
            }

        })
        //点赞结果
        viewModel?.favoriteResult?.observe(viewLifecycleOwner, Observer {
            // Only on success is the flag flipped and the count changed, e.g. likes 4 with ilike
            // false becomes ilike true and 5, and an unlike goes back to 4; a null count is
            // treated as 0 when adding and 1 when subtracting, so both give 1 or 0.
            if (it) {
                //切换点赞状态
                if (mVideoRecommendAdapter.data[position].ilike == true) {
                    mVideoRecommendAdapter.data[position].ilike = false
                } else {

                    mVideoRecommendAdapter.data[position].ilike = true
                }
                val ivNice =
                    mVideoRecommendAdapter.getViewByPosition(position, R.id.ivNice) as ImageView?
                ivNice?.setImageResource(if (mVideoRecommendAdapter.data[position].ilike == true) R.mipmap.video_ic_nice_true else R.mipmap.video_ic_nice_false)
                if (mVideoRecommendAdapter.data[position].ilike == true) {
                    //点赞数+1
                    mVideoRecommendAdapter.data[position].likes =
                        (mVideoRecommendAdapter.data[position].likes ?: 0) + 1

                } else {
                    //点赞数-1
                    mVideoRecommendAdapter.data[position].likes =
                        (mVideoRecommendAdapter.data[position].likes ?: 1) - 1
                }
                // Updates the count text only if that row's view is found; the data item is
                // updated either way.
                val tvNiceNumber = mVideoRecommendAdapter.getViewByPosition(position, R.id.tvNiceNumber) as TextView?
                tvNiceNumber?.text = (mVideoRecommendAdapter.data[position].likes ?: 0).toString()

            } else {
                // On failure the local like state and count stay unchanged.
                ToastUtils.show("收藏失败")
            }


        })


        // Example: the title 推荐 makes later list requests carry the type recommand.
        when (title) {
            "推荐" -> type = recommendType
            "关注" -> type = fanType
            "singleVideo" -> type = singleVideoType
            "同城" -> type = cityType
        }

        //singleVideo 不需要刷新和加载更多
        if (type != singleVideoType) {

            refreshLayout.setRefreshHeader(ClassicsHeader(context))
            refreshLayout.setRefreshFooter(ClassicsFooter(context))
            // Refresh resets to page 1 and load-more raises page before requesting; both end their
            // animation at once, without waiting for the response.
            refreshLayout.setOnRefreshListener {
                page = 1
                requestData()
                it.finishRefresh()

            }
            refreshLayout.setOnLoadMoreListener {
                page++
                requestData()
                it.finishLoadMore()
            }
        } else {
            // A single video has no further pages, so both gestures are turned off.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)

        }


    }


    override fun getLayoutId(): Int {
        return R.layout.video_fragment_play
    }

    /**
     * List modes go through requestData; single-video mode fetches the detail only when a videoId
     * was stored.
     */
    override fun lazyLoad() {


        if (type != singleVideoType) {
            this.requestData()

        } else {
            //在我的作品
            videoId?.let {
                VideoDetailParams().let { vdp ->
                    vdp.userId = UserSession.tokenInfo?.user_id?.toInt()
                    viewModel?.getVideoDetail(it, vdp)
                }
            }

        }


    }


    /**
     * Releases every GSY player through the global manager and destroys the location client if one
     * was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        //视频销毁
        GSYVideoManager.releaseAllVideos()
        locationClient?.onDestroy()

    }

    companion object {
        /**
         * Only non-null ids are put into the bundle; missing keys read back as 0 in initData.
         */
        fun newInstance(
            title: String,
            id: Int?,
            deletePositionTitle: Int?,
            deletePosition: Int?
        ): VideoPlayFragment {
            return VideoPlayFragment().also {
                val bundle = Bundle()
                bundle.putString("title", title)
                id?.let { it1 -> bundle.putInt("videoId", it1) }
                deletePositionTitle?.let { it1 -> bundle.putInt("deletePositionTitle", it1) }
                deletePosition?.let { it1 -> bundle.putInt("deletePosition", it1) }
                it.arguments = bundle
            }
        }
    }


    /**
     * For the same-city title with no fix, it starts a one-shot location and sends no list
     * request; after a successful fix onLocationChanged calls it again, and it then takes the else
     * branch.
     */
    private fun requestData() {
        //当前是同城,并且没有定位
        if (title == "同城" && location == null) {
            // Without a context or without the fine location permission, nothing is requested and
            // no list loads.
            context?.let {
                //申请定位权限
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

                    // The client and option are built once and reused; the option is applied to
                    // the client only when it is first created.
                    if (null == locationClient) {
                        locationClient = AMapLocationClient(Utils.getApp())
                        //设置定位监听
                        locationClient?.setLocationListener(this)
                    }
                    //初始化定位参数
                    if (null == locationOption) {
                        locationOption = AMapLocationClientOption()
                        //设置定位模式为低功耗模式
                        locationOption?.setLocationMode(
                            AMapLocationClientOption.AMapLocationMode.Battery_Saving
                        )
                        //只定位一次
                        locationOption?.setOnceLocation(true)
                        //需要返回地址信息
                        locationOption?.setNeedAddress(true)
                        //允许模拟定位
                        locationOption?.setMockEnable(true)
                        //关闭缓存机制
                        locationOption?.setLocationCacheEnable(false)
                        //设置定位参数
                        locationClient?.setLocationOption(locationOption)
                    }
                    //启动定位
                    locationClient?.startLocation()
                }
            }
        } else {
            // Page and size come from the page and pageSize fields, so callers set page before
            // calling.
            VideoListParams().let { vlp ->
                vlp.userId = UserSession.tokenInfo?.user_id?.toInt()
                vlp.page = VideoListParams.Page(
                    current = page,
                    size = pageSize
                )
                vlp.type = type
                // The city code is sent as search whenever a fix exists; otherwise search stays
                // unset.
                if (null != location) {
                    vlp.search = location!!.cityCode
                }

                vlp.condition = VideoListParams.Condition(
                    distribution = 1
                )
                viewModel?.getVideoList(vlp)
            }


        }

    }


    /**
     * Pauses the shared player and stops any running location request while the fragment is not in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        locationClient?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A successful fix is stored and triggers requestData; a failure shows a toast and logs the
     * code and description, leaving location null so the next refresh tries again.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation!!.errorCode == AMapLocation.LOCATION_SUCCESS) {
            //可在其中解析amapLocation获取相应内容
            location = aMapLocation
            LogUtils.a(
                "-------",
                "纬度：" + aMapLocation.latitude
                        + "经度：" + aMapLocation.longitude
                        + "精度信息" + aMapLocation.accuracy
                        + "省信息：" + aMapLocation.province
                        + "城市信息：" + aMapLocation.city
                        + "城区信息：" + aMapLocation.district
            )
            requestData()
        } else {
            when (aMapLocation.errorCode) {
                // Error code 12 gets its own toast; every other failure code gets the generic one.
                12 -> {
                    ToastUtils.show("请开启定位服务")

                }
                else -> {
                    ToastUtils.show("定位失败")

                }
            }

            LogUtils.e(
                "---------------location Error, ErrCode:"
                        + aMapLocation.errorCode + ", errInfo:"
                        + aMapLocation.errorInfo + "tLocationDetail" + aMapLocation.description
            )
        }
    }

    //商品分佣弹窗的分享回调
    override fun onShare(posttion: Int) {

        //分享视频
        ShareVideoParams().let {
            it.userId=UserSession.tokenInfo?.user_id?.toInt()
            // Picks the video through the stored position field, not the posttion parameter, and
            // sends no request when that video has no id.
            val id=mVideoRecommendAdapter.data[position].id
            if (id != null) {
                viewModel?.shareVideo(
                    id,
                    it
                )

            }


        }
    }


    /*
    *当前点击的item位置
    * */
    var position = 0


    /**
     * Builds the share link by appending the video id after "?id=", e.g. id 42 ends in ?id=42.
     * Type 0 hands the cover view to WxShare.shareWebpage; type 1 builds the webpage message here
     * and posts it to the timeline.
     */
    private fun shareToWeChat(weChat: Int,position: Int) {
        var title: String? = null
        val url = "https://media.example/share/share.html"
        var newUrl = "$url?id="
        when (weChat) {
            0 -> {
                newUrl += this.mVideoRecommendAdapter.data[position].id
                title = this.mVideoRecommendAdapter.data[position].content
                // A null content is passed as an empty title, and nothing is shared when the cover
                // image is null.
                val shareImage=(this.mVideoRecommendAdapter.getViewByPosition(position, R.id.mSampleCoverVideoItemRecommend) as SampleCoverVideo).mCoverImage
                if (shareImage != null) {
                    WxShare.shareWebpage(shareImage, newUrl, title
                        ?: "", null)

                }

            }
            1 -> {
                newUrl += this.mVideoRecommendAdapter.data[position].id
                title = this.mVideoRecommendAdapter.data[position].content ?: ""
                val shareImage=(this.mVideoRecommendAdapter.getViewByPosition(position, R.id.mSampleCoverVideoItemRecommend) as SampleCoverVideo).mCoverImage
                if (shareImage != null) {
                    // Renders the cover view into a bitmap; a null result shows a toast and
                    // nothing is sent.
                    val bitmap = ImageUtils.view2Bitmap(shareImage)
                    if (bitmap==null) {
                        ToastUtils.show("Bitmap为空")
                    } else {
                        //初始化一个WXWebpageObject工作对象,设置URL
                        val webpage = WXWebpageObject()
                        webpage.webpageUrl = newUrl
                        //使用刚用设置的"工作对象"初始化WXMediaMessage,标题,子标题
                        val msg =
                            WXMediaMessage(webpage)
                        msg.title = title
                        msg.description = null
                        //缩略图缩放为150x150
                        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                        // The message carries the scaled thumbnail as bytes, while the full bitmap
                        // is used only for scaling.
                        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp)
                        val req = SendMessageToWX.Req()
                        req.message = msg
                        //分享到微信朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        //获取微信API
                            val wxapi =
                                (Utils.getApp() as BaseApplication).wxApi
                            // The API object comes from the application instance; when it is null
                            // the request is not sent.
                            wxapi?.sendReq(req)
                    }



                }
            }


        }

    }
}
