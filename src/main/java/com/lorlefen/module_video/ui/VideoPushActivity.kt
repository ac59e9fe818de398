/*
 * Gathers a picked video, optional goods, caption text and a one-shot location, then uploads the
 * video and publishes a post. A storage grant opens the picker, which checks length and size and
 * keeps the local path. The publish button validates input, then either starts an upload through
 * AliOssViewModel, whose uploadResult observer stores the URL and calls publishVideo, or publishes
 * at once with a URL already kept. Goods arrive as JSON over EventBus and are capped at five. The
 * location client is created only after the permission grant, stopped on pause and restarted on
 * resume until a fix exists.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import app.goods.UserSession
import app.model.dto.GoodsListRequest
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorlefen.module_video.adapter.SelectGoodsResultAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lorlefen.module_video.R
import com.pridetro.module_goods.bean.SearchGoodsBean
import com.lorlefen.module_video.http.params.VideoPublishParams
import com.lorlefen.module_video.viewmodel.VideoViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.hjq.toast.ToastUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.video_activity_video_push.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path; the fields below carry state between the picker, upload,
 * location callbacks and publishVideo.
 */
@Route(path = "/video/VideoPushActivity")
class VideoPushActivity : BaseActivity<VideoViewModel, ViewDataBinding>(), AMapLocationListener {
    //本地视频路径
    private var videoPath: String? = null

    //已上传服务器视频url
    private var uploadedVideoUrl: String? = null

    //定位结果
    private var location: AMapLocation? = null

    //视频发布店铺id
    private var selectedShopId: Long? = null

    //视频宽度
    private var videoWidth = 0

    //视频高度
    private var videoHeight = 0
    /**
     * Created here rather than from a provider, and bound in initData before its uploadResult is
     * observed.
     */
    private val mAliOssViewModel: AliOssViewModel by lazy {
        AliOssViewModel()
    }

    private val mRecordList: MutableList<SearchGoodsBean.Record> by lazy {
        ArrayList()
    }

    //已选商品适配器
    private val mSelectGoodsResultAdapter: SelectGoodsResultAdapter by lazy {
        // The adapter's data is the single list of chosen goods: addSelectedGoods appends to it,
        // the close icon removes from it, and both ivSelectGoods and publishVideo read it.
        SelectGoodsResultAdapter()
    }

    /**
     * Both stay null until startLocating runs from the location grant; onResume relies on a null
     * client meaning no grant yet.
     */
    private var locationOption: AMapLocationClientOption? = null
    private var locationClient: AMapLocationClient? = null
    override fun initData(savedInstanceState: Bundle?) {
        bindViewModels(mAliOssViewModel)
        registerEventBus()
        // Only the first uploaded entry is used; a null or empty result is ignored, so nothing is
        // published.
        mAliOssViewModel.uploadResult.observe(this) {
            if (it == null || it.size == 0) {
                return@observe
            }
            val bean = it[0]
            uploadedVideoUrl = bean.filePath
            // Publishing follows the upload without a second tap.
            publishVideo()
        }
        viewModel?.apply {
            // Any emission, whatever its value, shows the toast and closes the screen.
            publishResult?.observe(this@VideoPushActivity) {
                ToastUtils.show("等待审核")
                finish()
            }
        }
        //申请定位权限，授权后开始定位
        val locationGranted = Ref.BooleanRef()
        // The ref starts false and is handed to the callback, which can record the grant in it.
        locationGranted.element = false
        val locationRequest = XXPermissions.with(this)
        // Only fine location is requested; no coarse or background location.
        locationRequest.permission("android.permission.ACCESS_FINE_LOCATION")
        // Location starts from the callback once the permission is granted, also when the user
        // answers later.
        locationRequest.request(ActivityPermissionCallback(locationGranted, this) { startLocating() })
    }

    /**
     * Safe to call more than once: client and option are built only on the first call, and later
     * calls only start locating again.
     */
    private fun startLocating() {
        if (locationClient == null) {
            // Built with the application context, and this activity is set as its listener.
            locationClient = AMapLocationClient(Utils.getApp())
            locationClient?.setLocationListener(this@VideoPushActivity)
        }
        if (locationOption == null) {
            //初始化定位参数
            locationOption = AMapLocationClientOption()
            //设置定位模式为低功耗模式
            locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            //单次定位，并返回地址信息
            locationOption?.setOnceLocation(true)
            // One fix with address data, so onLocationChanged is expected once per start and city
            // fields can be filled.
            locationOption?.setNeedAddress(true)
            //允许模拟位置
            locationOption?.setMockEnable(true)
            //关闭缓存机制
            locationOption?.setLocationCacheEnable(false)
            // The option is attached only when first built; later starts reuse it.
            locationClient?.setLocationOption(locationOption)
        }

        locationClient?.startLocation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mNestedScrollView.setSmoothScrollingEnabled(false)
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }
        ivSelectVideo.onClick {
            //申请权限，授权后选择视频
            val activity = this@VideoPushActivity
            val storageGranted = Ref.BooleanRef()
            storageGranted.element = false
            val storageRequest = XXPermissions.with(activity)
            // Each group is an array of permission strings, spread into the request with the *
            // operator.
            val permissionGroups = arrayOf(Permission.Group.STORAGE)
            // Each group's entries are appended to the request.
            for (group in permissionGroups) {
                storageRequest.permission(*group)
            }
            // The picker opens only from the grant callback, never directly from the tap.
            storageRequest.request(ActivityPermissionCallback(storageGranted, this@VideoPushActivity) { selectVideo() })
        }
        ivSelectGoods.onClick {
            //如果选择了商品则跳转到商品所对应的店铺
            selectedShopId = if (mSelectGoodsResultAdapter.data.size != 0) {
                //默认选择第一个商品所在的店铺
                mSelectGoodsResultAdapter.data[0].shopId
            } else {
                null
            }
            if (selectedShopId == null) {
                ARouter.getInstance()
                    .build("/goods/VideoSelectShopActivity")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/goods/VideoSelectShopActivity")
                    .withLong("shopId", selectedShopId!!)
                    .navigation()
            }
        }
        // Chosen goods show in a three-column grid.
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mRecyclerView.adapter = mSelectGoodsResultAdapter
        mSelectGoodsResultAdapter.addChildClickViewIds(R.id.ivClose)
        mSelectGoodsResultAdapter.setOnItemChildClickListener(
            object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (view.id == R.id.ivClose) {
                        // The item is removed from the list the adapter shows, so publishVideo no
                        // longer sends it.
                        mSelectGoodsResultAdapter.data.removeAt(position)
                        mSelectGoodsResultAdapter.notifyDataSetChanged()
                    }
                }
            })
        tvPublish.onClick {
            // Checks run in order: caption text, then a chosen video, then upload or direct
            // publish.
            if (StringUtils.isEmpty(editContent.text.toString())) {
                ToastUtils.show("请输入内容")
                return@onClick
            }
            if (videoPath == null) {
                ToastUtils.show("请选择视频")
                return@onClick
            }
            if (uploadedVideoUrl == null) {
                if (videoPath == null) {
                    ToastUtils.show("视频路径为空")
                    return@onClick
                }
                // The upload is asynchronous; publishVideo runs later from the uploadResult
                // observer in initData.
                mAliOssViewModel.uploadFiles(arrayListOf(UploadFileBean(2, videoPath!!, 0)))
            } else {
                // A URL kept from an earlier upload is reused and the file is not uploaded again.
                publishVideo()
            }
        }
    }

    private fun selectVideo() {
        PictureSelector.create(this@VideoPushActivity)
            .openGallery(PictureMimeType.ofVideo())
            .isCamera(false)
            .imageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia?>) {
                    val mImgList = mutableListOf<SelectImgJiuGongGeBean>()
                    // Only the first picked item is used; an empty result changes nothing.
                    if (result.size != 0) {
                        result[0]?.let {
                            val videoSelectBean = SelectImgJiuGongGeBean(filePath = it.realPath)
                            videoSelectBean.isVideo = true
                            videoSelectBean.fileType = 2
                            // Integer division: 180999 gives 180 and passes, while 181000 gives
                            // 181 and is rejected; a rejected pick leaves the earlier videoPath in
                            // place.
                            if (it.duration / 1000 > 180) {
                                ToastUtils.show("视频不能超过3分钟")
                                return
                            }
                            // Same rounding down: 100999999 gives 100 and passes, while 101000000
                            // gives 101 and is rejected.
                            if (it.size / 1000000 > 100) {
                                ToastUtils.show("视频不能超过100M")
                                return
                            }
                            //视频宽度
                            it.let { videoWidth = it.width }
                            //视频高度
                            it.let { videoHeight = it.height }
                            mImgList.add(videoSelectBean)
                            var realPath = mImgList[0].filePath
                            val finalRealPath = realPath
                            // The path and thumbnail are set only when the picked item has a real
                            // path.
                            if (realPath != null) {
                                this@VideoPushActivity.videoPath = finalRealPath
                                ivSelectVideo.loadImage(this@VideoPushActivity, realPath)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 发布视频
     */
    private fun publishVideo() {
        // Collects the goods, caption, uploaded URL and location into one request for the view
        // model.
        val mVideoPublishParams = VideoPublishParams()
        val products = mutableListOf<VideoPublishParams.Product>()
        val goodsList = mSelectGoodsResultAdapter.data
        // Each chosen good is sent as its id and shopId only.
        for (i in goodsList.indices) {
            products.add(
                VideoPublishParams.Product(
                    id = goodsList[i].id,
                    shopId = goodsList[i].shopId
                )
            )
        }
        // userId stays null when no token info exists.
        mVideoPublishParams.userId = UserSession.tokenInfo?.user_id?.toInt()
        mVideoPublishParams.products = products
        mVideoPublishParams.content = editContent.text.toString()
        mVideoPublishParams.videoUrl = uploadedVideoUrl
        // Location fields are filled only after a successful fix; without one they keep whatever
        // VideoPublishParams sets by default.
        location?.let {
            mVideoPublishParams.latitude = it.latitude
            mVideoPublishParams.longitude = it.longitude
            mVideoPublishParams.city = it.city
            mVideoPublishParams.locationCode = it.cityCode
        }
        viewModel?.publishVideo(mVideoPublishParams)
    }

    override fun getLayoutId(): Int = R.layout.video_activity_video_push

    /**
     * 添加已选商品
     */
    fun addSelectedGoods(list: List<SearchGoodsBean.Record>) {
        //限制商品最多选择5件
        if (mSelectGoodsResultAdapter.data.size < 5) {
            // The cap is checked before each item: with 3 chosen and a list of 4, two are added,
            // then the toast shows and the loop stops.
            for (i in list.indices) {
                if (mSelectGoodsResultAdapter.data.size < 5) {
                    mSelectGoodsResultAdapter.addData(list[i])
                } else {
                    ToastUtils.show("最多选择5件商品")
                    break
                }
            }
        } else {
            // Already at five, so nothing from the list is added.
            ToastUtils.show("最多选择5件商品")
        }
    }

    /**
     * POSTING runs this on the thread that posted the event, and the adapter is changed on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onVideoPushActivityMessage(mMessage: GoodsListRequest) {
        //传递所选择的商品信息
        try {
            val mSelectedResult = mMessage.goodsListSrc
            // The TypeToken keeps the element type so Gson builds Record objects instead of
            // generic maps.
            val type = object : TypeToken<List<SearchGoodsBean.Record>>() {}.type
            val resultList: List<SearchGoodsBean.Record> =
                GsonUtils.fromJson<List<SearchGoodsBean.Record>>(mSelectedResult, type)
            addSelectedGoods(resultList)
        } catch (e: Exception) {
            // Any exception, parsing or otherwise, ends here and nothing from the message is
            // added.
            ToastUtils.show("商品数据解析失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client once the activity is torn down.
        locationClient?.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {
        // An errorCode of 0 is the AMap success code; any other value is treated as a failure.
        if (amapLocation.errorCode == 0) {
            // Only successful fixes are stored; after a failure location stays as it was, so
            // onResume can start locating again.
            location = amapLocation
            //解析定位结果
            val result = ("纬度：" + amapLocation.latitude + "经度："
                    + amapLocation.longitude + "精度信息" + amapLocation.accuracy + "省信息："
                    + amapLocation.province + "城市信息：" + amapLocation.city + "城区信息："
                    + amapLocation.district + "")
            LogUtils.a(result)
        } else {
            ToastUtils.show("定位失败")
            //输出错误码和错误信息
            LogUtils.e(
                "---------------location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo
            )
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("mViewPmmends", "暂停")
        // Locating stops whenever the screen leaves the foreground.
        locationClient?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        // Location paused before its first fix starts again; there is a client only once granted.
        if (locationClient != null && location == null) {
            startLocating()
        }
    }
}
