/*
 * Shows a user's profile page of posted dynamics: a header with name, avatar and background wall,
 * and a paged list of that user's comment records. On first start it requests the profile and the
 * first page through UserViewModel, and the LiveData observers set up in afterInit fill the header
 * and the adapter when results arrive. The page field is sent in each list request and then
 * overwritten from each response; page 1 replaces the list and any other page appends. When the
 * viewer owns the profile, tapping the background picks an image, uploads it through
 * AliOssViewModel and saves it as the new background through userInfoModify, whose result reloads
 * the wall; other viewers get a full-screen preview instead.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.ActivityPermissionCallback
import app.goods.ImageEngineFactory
import app.goods.UserSession
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.pridetro.common_library.ui.base.BaseFragment
import app.user.adapter.UserDynamicAdapter
import app.user.profile.listener.DynamicLoadMoreListener
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.common_library.widgets.GridImageView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.CommentListParams
import com.pridetro.module_user.http.params.UserInfoModifyParams
import com.pridetro.module_user.http.params.UserInfoParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref

class UserDynamicFragment : BaseFragment<UserViewModel, ViewDataBinding>() {

    /**
     * Serves both the RecyclerView and the item-click handler, which reads its data by position to
     * find the clicked record's id.
     */
    private val mUserDynamicAdapter by lazy {
        UserDynamicAdapter()
    }

    /**
     * 页码
     */
    var page: Int = 1

    /**
     * 每页数量
     */
    var pageSize: Int = 10

    /**
     * 总动态数量
     */
    var totalCount: Int = 0

    /**
     * 用户ID
     */
    var userId: Long? = null

    /**
     * Last known background image URL, set from the loaded profile or from a finished upload. It
     * is read when a non-owner taps the wall and when userInfoModify reports back.
     */
    var backgroundUrl: String? = null

    /**
     * Built here with its constructor rather than taken from the fragment's viewModel, and used
     * only for the background upload; its uploadResult is observed in afterInit.
     */
    private val mAliOssViewModel: AliOssViewModel by lazy {
        AliOssViewModel()
    }

    val logTag = "UserDynamicFragment"

    /**
     * Reads the target user and registers the observers that the requests from onFirstStart and
     * the click handlers report back to.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        // If the arguments lack the key, userId becomes -1 rather than null, so the null checks
        // elsewhere only skip work when the fragment has no arguments at all.
        userId = arguments?.getLong("userId", -1)

        viewModel?.commentList?.observe(viewLifecycleOwner) {
            // 评论列表
            val records = it.records
            if (records != null) {
                // Page 1 replaces the adapter's list and any later page appends to it, so
                // reloading from the first page does not duplicate rows.
                if (page == 1) {
                    mUserDynamicAdapter.setList(records)
                } else {
                    mUserDynamicAdapter.addData(records)
                }
            }
            // page and totalCount follow the server response: current 3 sets page to 3, and a
            // missing current or total falls back to 1 or 0. Null records leave the list untouched
            // but still update these counters.
            page = it.current ?: 1
            totalCount = it.total ?: 0
        }
        viewModel?.othersUserInfo?.observe(this) {
            requireView().findViewById<TextView>(R.id.tvUserName).text = it.info?.nick
            requireView().findViewById<ImageView>(R.id.ivAvatar)
                .loadImage(requireContext(), it.info?.headImg, true)
            // A profile without bgImg keeps the current wall and the previous backgroundUrl.
            if (it.info?.bgImg != null){
                backgroundUrl = it.info?.bgImg
                requireView().findViewById<GridImageView>(R.id.mBackgroundWall)
                    .loadImage(requireContext(), it.info?.bgImg)
            }
        }
        mAliOssViewModel.uploadResult.observe(this) {
            LogUtils.a( "---------" + GsonUtils.toJson(it))
            // Only the first uploaded file is used, matching the single-image picker below; an
            // empty result shows a failure toast and changes nothing.
            if (it.size != 0) {
                backgroundUrl = it[0].filePath
                // The save is sent only when the session token carries a user id. It targets the
                // signed-in user, not the viewed userId, and sends the cached profile version with
                // the new bgImg. backgroundUrl is already updated at this point.
                UserSession.getToken()?.user_id?.toLong()?.let {userId->
                    val params = UserInfoModifyParams()
                    params.info = UserInfoModifyParams.Info().apply {
                        bgImg = it[0].filePath
                    }
                    params.id = userId
                    params.version = UserSession.userInfo?.version
                    viewModel?.userInfoModify(
                        userId,
                        params,
                        true
                    )
                }

            } else {
                ToastUtils.show("上传头像到OSS失败")
            }
        }

        // Whatever the modify result holds, the wall is reloaded from backgroundUrl, which the
        // upload observer set just before requesting the save.
        viewModel?.userInfoModify?.observe(this){
            requireView().findViewById<GridImageView>(R.id.mBackgroundWall)
                .loadImage(requireContext(), backgroundUrl)
        }
    }


    /**
     * Wires up the title bar, the list, the background tap and the header layout; the list
     * requests themselves start in onFirstStart and in the load-more listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        requireView().findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick { activity?.finish() }
        // Opens comment search scoped to the viewed user, with an empty query and isRequestData
        // false; nothing happens when userId is null.
        requireView().findViewById<TitleBar>(R.id.mTitleBar).rightView.onClick {
            if (userId != null) {
                ARouter.getInstance().build("/comment/SearchCommentActivity")
                    .withString("searchContent", "")
                    .withBoolean("isRequestData", false)
                    .withLong("userId", userId!!)
                    .navigation()
            }
        }
        requireView().findViewById<NestedScrollView>(R.id.mNestedScrollView).setSmoothScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = LinearLayoutManager(this@UserDynamicFragment.context)
            adapter = mUserDynamicAdapter
        }
        // 点击
        mUserDynamicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked record's id is sent to the detail route as an Int extra; a record
                // without an id does nothing on click.
                val id = mUserDynamicAdapter
                    .data[position].id
                if (id != null) {
                    ARouter.getInstance()
                        .build("/comment/bigtextilecircledetailactivity")
                        .withInt("commentDetailId", id.toInt())
                        .navigation()
                }
            }
        })

        requireView().findViewById<GridImageView>(R.id.mBackgroundWall).onClick {
            // Ownership is decided by comparing the viewed userId with the session's user_id:
            // owners get the picker and everyone else gets the preview.
            val bol = (userId == UserSession.getToken()?.user_id)
            if (bol) {
                // 仅在已获得存储权限时打开相册
                val fragmentActivity = requireActivity()
                // The gallery opens from the callback once the permissions are granted.
                val granted = Ref.BooleanRef()
                granted.element = false
                XXPermissions.with(fragmentActivity)
                    .permission(*Permission.Group.STORAGE)
                    .request(
                        ActivityPermissionCallback(
                            granted, fragmentActivity
                        ) {
                    // The picker allows one image plus a camera option, so the result holds at
                    // most one entry.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .imageEngine(ImageEngineFactory.create())
                        .maxSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: List<LocalMedia?>) {
                                val mImgList by lazy {
                                    mutableListOf<SelectImgJiuGongGeBean>()
                                }
                                for (i in result.indices) {
                                    mImgList.add(
                                        SelectImgJiuGongGeBean(
                                            filePath = result[i]?.realPath,
                                        ).apply {
                                            // Each pick is tagged fileType 1 for an image or 2 for
                                            // a video; a mime type that is neither leaves the
                                            // bean's defaults.
                                            if (PictureMimeType.isHasImage(result[i]?.mimeType)) {
                                                isVideo = false
                                                fileType = 1
                                            } else if (PictureMimeType.isHasVideo(result[i]?.mimeType)) {
                                                isVideo = true
                                                fileType = 2
                                            }
                                        })
                                }
                                // Only the first pick's real path is uploaded, and a null path
                                // skips the upload without any message.
                                if (mImgList.size != 0) {
                                    mImgList[0].filePath?.let {
                                        mAliOssViewModel.uploadFiles(
                                            mutableListOf(
                                                UploadFileBean(
                                                    1,
                                                    filePath = it,
                                                    0,
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            override fun onCancel() {}
                        })
                })
            }else{
                val str = backgroundUrl
                // Non-owners see a drag-to-close preview that uses the same URL as both thumbnail
                // and original; with no background URL the tap does nothing.
                if (!str.isNullOrEmpty() && str!!.isNotEmpty()){
                    // 预览背景大图
                    val preview = ImagePreview.getInstance()
                    preview.setContext(requireActivity())
                    preview.setImageInfoList(arrayListOf(
                        ImageInfo().apply {
                            thumbnailUrl = str
                            originUrl = str
                        }
                    ))
                    preview.setEnableDragClose(true)
                    preview.setEnableUpDragClose(true)
                    preview.start()

                }
            }
        }
        // 动态设置头像
        var distance = ScreenUtils.getScreenWidth()
        // Header offsets are computed in pixels from the screen width minus one and a half
        // status-bar heights.
        val flag = (BarUtils.getStatusBarHeight() * 1.5).toInt()
        LogUtils.a(logTag, distance.toString())
        val constraintParams = ConstraintLayout.LayoutParams(
            SizeUtils.dp2px(64f),
            SizeUtils.dp2px(64f)
        ).apply {
            this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Example: a screen width of 1080 and a status bar of 72 give flag 108 and an avatar
            // top margin of 1080 - 108 - 20 = 952 px. The 64 dp size and the 16 dp margin are
            // converted, but 20 is raw pixels.
            setMargins(0, distance - flag - 20, SizeUtils.dp2px(16f), 0)
        }
        requireView().findViewById<ImageView>(R.id.ivAvatar).layoutParams = constraintParams

        val userNameConstraintParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.startToEnd = R.id.ivAvatar
            this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The name sits to the right of the avatar with its top at distance - flag + 6, which
            // is 978 px in the same example, 26 px below the avatar's top; the start margin of 8
            // is raw pixels.
            setMargins(8, distance - flag + 6, SizeUtils.dp2px(16f), 0)
        }
        requireView().findViewById<TextView>(R.id.tvUserName).layoutParams =
            userNameConstraintParams

        // 设置加载动画和加载事件
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setRefreshFooter(ClassicsFooter(requireContext()))
        // Pull-to-refresh is off and only load-more is active; the listener receives this
        // fragment, whose page, pageSize and totalCount fields are public.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(DynamicLoadMoreListener(this))

    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_user_dynamic
    }

    /**
     * Loads the header and the first list page once; the profile request is guarded by userId here
     * and the list request inside getCommentList.
     */
    override fun onFirstStart() {
        if (userId != null){
            viewModel?.getOthersUserInfo(
                userId!!,
                UserInfoParams().apply {
                    // Inside apply, userId is the params' own field, which gets the signed-in
                    // viewer's id; the viewed user is passed as the first argument.
                    userId = UserSession.getToken()?.user_id
                }
            )
        }
        getCommentList()
    }

    /**
     * Builds one page request from the current page and pageSize and puts the viewed userId both
     * at the top level and in the condition; the response lands in the commentList observer.
     * Nothing is sent when userId is null.
     */
    fun getCommentList() {
        if (userId != null) {
            val mCommentListParams = CommentListParams()
            mCommentListParams.userId = userId
            mCommentListParams.page = CommentListParams.Page(
                size = pageSize,
                current = page,
            )
            mCommentListParams.condition = CommentListParams.Condition(
                userId = userId
            )
            viewModel?.getCommentPaginationList(mCommentListParams)
        }
    }
}
