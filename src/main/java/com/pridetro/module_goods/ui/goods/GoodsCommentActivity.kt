/*
 * Shows the reviews for one goods item in a vertical list with pull-to-refresh and load-more, plus
 * two tabs for all comments or only those with images. initData reads goodsId, score and comment
 * count from the intent, fills the header, registers the observer and loads page 1. Each tab click
 * sets selectImageOnly, restyles the tabs, resets paging and reloads. loadComments writes page,
 * condition and order into one shared params object and sends it through the view model. The
 * observer replaces the list on page 1 and appends otherwise, then stores the response's page and
 * total.
 */
package com.pridetro.module_goods.ui.goods

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.listeners.page.GoodsCommentLoadMoreListener
import app.goods.listeners.page.GoodsCommentRefreshListener
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_goods.R
import goods.adapter.GoodsCommentAdapter
import com.pridetro.module_goods.http.params.CommentsListParams
import com.pridetro.module_goods.viewmodel.OrderViewModel
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.zhanghai.android.materialratingbar.MaterialRatingBar

@Route(path = "/goods/goodsreviewsactivity")
class GoodsCommentActivity : BaseActivity<OrderViewModel, ViewDataBinding>() {
    @JvmField
    var totalCount = 0
    /**
     * When the goodsId extra is absent, initData sets -1 rather than null, so loadComments still
     * sends a request.
     */
    var goodsId: Long? = null
    /**
     * Drives both the query condition in loadComments and the tab styling in updateFilterStyle.
     */
    var selectImageOnly: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {

        // 获取列表要用到的
        goodsId = intent.getLongExtra("goodsId", -1L)
        // Defaults to 5 when the extra is missing.
        val score = intent.getFloatExtra("score", 5f)
        val comments = intent.getIntExtra("comments", 0)
        // 初始化UI
        findViewById<MaterialRatingBar>(R.id.mMaterialRatingBar).rating = score
        // The raw Float text is shown, so 4.5f displays as "4.5" and the default 5f displays as
        // "5.0".
        findViewById<TextView>(R.id.tvFraction).text = "$score"
        findViewById<TextView>(R.id.tvComments).text = "共${comments}条评价"
        // 监听评论列表
        viewModel?.commentsListResult?.observe(this) {

            // 处理列表数据
            it.records?.let { records ->
                if (currentPage == 1) {
                    // Page 1 replaces the list, which is how a filter switch or refresh discards
                    // the old items. Later pages append.
                    mGoodsCommentAdapter.setList(records)
                } else {
                    mGoodsCommentAdapter.addData(records)
                }
            }

            // 更新分页信息
            currentPage = it.current ?: 1
            // For example, a response with current 3 and total 25 leaves currentPage at 3 and
            // totalCount at 25. A null current falls back to 1.
            totalCount = it.total ?: 0
        }

        // 重置分页状态
        currentPage = 1
        // Starting at page 1 makes the observer treat the first response as a replacement.
        totalCount = 0
        //加载列表
        loadComments()


    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.mTitleBar).apply {
            fitStatusBar()
            leftView.onClick {
                finish()
            }
        }


        // 设置线性布局
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)

        // 设置适配器
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mGoodsCommentAdapter
        // 设置空数据视图
        mGoodsCommentAdapter.setEmptyView(AdapterEmptyView(this))

        // 设置刷新组件
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(this@GoodsCommentActivity))
            setRefreshFooter(ClassicsFooter(this@GoodsCommentActivity))
            // 刷新和加载的业务逻辑处理
            setOnRefreshListener(GoodsCommentRefreshListener(this@GoodsCommentActivity))
            setOnLoadMoreListener(GoodsCommentLoadMoreListener(this@GoodsCommentActivity))
        }

        // 设置选择监听器
        findViewById<TextView>(R.id.tvSelectAll).onClick {
            // Paging is reset before reloading. Otherwise the response for the new filter would be
            // appended after the old filter's items.
            selectImageOnly = false
            updateFilterStyle()
            currentPage = 1
            totalCount = 0
            loadComments()
        }

        findViewById<TextView>(R.id.tvSelectImage).onClick {
            // The same reset applies here, so the list of comments with images replaces whatever
            // list was shown.
            selectImageOnly = true
            updateFilterStyle()
            currentPage = 1
            totalCount = 0
            loadComments()
        }

        // 默认选中"全部"
        selectImageOnly = false
        // The initial styling matches the default "all" filter.
        updateFilterStyle()

    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_goods_comment
    }

    /**
     * 加载评论列表
     */
    fun loadComments() {
        // 设置分页参数
        mCommentsListParams.page = CommentsListParams.Page(current = currentPage, size = pageSize)

        // 设置查询条件
        if (selectImageOnly) {
            // 仅查看有图片的评论
            mCommentsListParams.condition = CommentsListParams.Condition(hasImg = 1)
        } else {
            // 查看全部评论
            mCommentsListParams.condition = CommentsListParams.Condition()
        }

        // 设置排序规则
        mCommentsListParams.orderBys = listOf(
            CommentsListParams.OrderBy(
                asc = 0,
                orderBy = "createTime"
            )
        )

        // 调用接口
        goodsId?.let {
            // The request goes out only when goodsId is non-null. With currentPage 2 and pageSize
            // 10 it asks for the second block of ten.
            viewModel?.commentsList(it, mCommentsListParams)
        }
    }

    /**
     * 更新筛选样式
     */
    fun updateFilterStyle() {
        // The selected tab gets the "true" colour and background, and the other tab gets the
        // "false" pair.
        if (selectImageOnly) {
            // 选中"有图片"
            findViewById<TextView>(R.id.tvSelectImage).setTextColor(
                getColor(
                    R.color.goods_bg_comment_select_tv_true
                )
            )
            findViewById<TextView>(R.id.tvSelectAll).setTextColor(
                getColor(
                    R.color.goods_bg_comment_select_tv_false
                )
            )
            findViewById<TextView>(R.id.tvSelectAll).setBackgroundResource(R.drawable.goods_shape_bg_comment_select_false)
            findViewById<TextView>(R.id.tvSelectImage).setBackgroundResource(R.drawable.goods_shape_bg_comment_select_true)
        } else {
            // 选中"全部"
            findViewById<TextView>(R.id.tvSelectAll).setTextColor(
                getColor(
                    R.color.goods_bg_comment_select_tv_true
                )
            )
            findViewById<TextView>(R.id.tvSelectImage).setTextColor(
                getColor(
                    R.color.goods_bg_comment_select_tv_false
                )
            )
            findViewById<TextView>(R.id.tvSelectAll).setBackgroundResource(R.drawable.goods_shape_bg_comment_select_true)
            findViewById<TextView>(R.id.tvSelectImage).setBackgroundResource(R.drawable.goods_shape_bg_comment_select_false)
        }
    }

    /**
     * 分页相关参数
     */
    @JvmField
    var currentPage = 1
    /**
     * With a total of 25, pages hold 10, 10 and 5 records.
     */
    @JvmField
    var pageSize = 10

    /**
     * 用来存储列表参数
     */
    private val mCommentsListParams by lazy {
        // A single instance is reused by every loadComments call, which overwrites its page,
        // condition and order each time.
        CommentsListParams()
    }

    /**
     * 适配器
     */
    private val mGoodsCommentAdapter by lazy { GoodsCommentAdapter() }
}
