/*
 * Shows an image whose path arrives in the intent, uploads it through AliOssViewModel, then runs a
 * paged goods search with the uploaded path. The upload observer stores the returned path and
 * starts the first search. The search observer fills or extends the two-column grid adapter. The
 * shared page and total fields are what the next request reads. Refresh and load-more listeners
 * receive this activity as their collaborator.
 */
package com.pridetro.module_goods.ui.search

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.viewmodel.AliOssViewModel
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import com.pridetro.module_goods.http.params.ImgSearchGoodsParams
import com.pridetro.module_goods.viewmodel.GoodsViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.hjq.toast.ToastUtils
import goods.adapter.GoodsListAdapter
import search.refresh.listeners.ImageSearchRefreshListener
import search.refresh.listeners.ImageSearchLoadMoreListener
import kotlinx.android.synthetic.main.goods_activity_search_image.*

@Route(path = "/goods/ImageSearchActivity")
class ImageSearchActivity : BaseActivity<GoodsViewModel, ViewDataBinding>() {

    var imagePath: String? = null // 图片路径
    var uploadedFilePath: String? = null // 上传图片文件的保存路径
    // Page number sent with the next search; it is overwritten by the current page the server
    // reports back.
    var page = 1
    var pageSize = 10
    // Total count from the last response, defaulting to 0 when the server omits it.
    var total = 0
    val searchGoodsAdapter by lazy { GoodsListAdapter() }  // 搜索商品结果adapter
    val aliOssViewModel by lazy { AliOssViewModel() }  // 图片上传VM

    override fun afterInit(savedInstanceState: Bundle?) {
        // 注册VM
        bindViewModels(aliOssViewModel)

        // =============获取传递过来的数据===============
        imagePath = intent.getStringExtra("imgFilePath")
        // Returning here skips the upload and both observer registrations, so the screen stays
        // without results.
        if (imagePath == null) {
            ToastUtils.show("图片路径为空")
            return
        }

        // 加载图片
        ivGoodsShow.loadImage(this@ImageSearchActivity, imagePath.toString())

        // 上传图片文件
        aliOssViewModel.uploadFiles(
            mutableListOf(
                UploadFileBean(1, imagePath!!, 0)
            )
        )
        aliOssViewModel.uploadResult.observe(this, Observer { uploadFileBeans ->
            if (uploadFileBeans.isNullOrEmpty()) return@Observer
            // Only the first uploaded entry is used, since a single file was queued above; a null
            // or empty result is ignored.
            uploadedFilePath = uploadFileBeans[0].filePath
            requestImageSearch()
        })

        // 注册搜索结果回调

        viewModel?.searchGoodsList?.observe(this, Observer { goodsListBean ->
            val records = goodsListBean.records
            if (records != null) {
                // The page value is checked before it is updated below, so it reflects the request
                // that produced this response: page 1 replaces the list, and any later page
                // appends to it.
                if (page == 1) {
                    searchGoodsAdapter.setList(records)
                } else searchGoodsAdapter.addData(records)

            }
            // A missing current page falls back to 1, which makes the next response replace the
            // list instead of appending.
            page = goodsListBean.current ?: 1
            total = goodsListBean.total ?: 0
        })
    }


    /**
     * 初始化
     */
    override fun initData(savedInstanceState: Bundle?) {

        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }  // 标题栏返回关闭当前页面

        // Results are laid out two per row.
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = searchGoodsAdapter
        // The empty view is shown whenever the adapter holds no items.
        searchGoodsAdapter.setEmptyView(AdapterEmptyView(this))

        // 点击搜索到的商品跳转到商品详情
        searchGoodsAdapter.setOnItemClickListener { _, _, position ->
            searchGoodsAdapter.data[position].id?.apply {
                ARouter.getInstance().build("/goods/goods_detail_activity")
                    .withLong("goodsId", this)
                    .navigation()
            }
        }

        // 注册下拉刷新上拉分页组件回调
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both listeners receive this activity.
        refreshLayout.setOnRefreshListener(ImageSearchRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ImageSearchLoadMoreListener(this))
    }

    /**
     * 获取布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_search_image
    }

    // Reads page, pageSize and uploadedFilePath at call time, so callers must set page first;
    // before the upload returns the search value is null.
    fun requestImageSearch() {
        val searchParams = ImgSearchGoodsParams(
            page = ImgSearchGoodsParams.Page(current = page, size = pageSize),
            search = uploadedFilePath,
            condition = ImgSearchGoodsParams.Condition(type = 1)
        )
        viewModel?.imgSearchGoods(searchParams,loading = true)
    }
}
