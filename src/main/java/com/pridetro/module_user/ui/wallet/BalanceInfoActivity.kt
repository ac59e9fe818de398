/*
 * Shows the signed-in user's wallet balance and ticket count, plus a paged list of earnings
 * records for one calendar month, with buttons that open other screens through ARouter.
 * updateMonthRange and loadBenefits share three pieces of state with the earnings observer:
 * currentPage, startTime and endTime. loadBenefits sends a request for a month range in GMT+8
 * through UserViewModel. The earnings observer then replaces the list on page 1 and appends to it
 * on later pages. It also copies the page number back from the response.
 */
package com.pridetro.module_user.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import app.user.adapter.BalanceRecordAdapter
import com.pridetro.module_user.http.params.AllBenefitsParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.user_activity_balance_info.*
import java.util.Calendar
import java.util.TimeZone

/**
 * Screen reached through the ARouter path below; layout views are accessed through Kotlin
 * synthetic properties.
 */
@Route(path = "/user/balancerechargeactivity")
class BalanceInfoActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    // 列表相关
    var currentPage = 1
    var pageSize = 10
    /**
     * Overwritten from each earnings response, with 0 when the response has no total.
     */
    var totalCount = 0
    private val mBalanceInfoListAdapter by lazy { BalanceRecordAdapter() }

    // 时间相关
    private var startTime: Long? = null
    private var endTime: Long? = null



    override fun getLayoutId(): Int = R.layout.user_activity_balance_info

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化标题栏
        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick { finish() }
        mTitleBar.rightView.onClick {
            ARouter.getInstance().build("/user/BindAccountActivity").navigation()
        }

        // 初始化滚动视图
        mNestedScrollView.isSmoothScrollingEnabled = false

        // 初始化RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The empty view is set before the adapter is attached, so an empty month shows a
        // placeholder rather than a blank list.
        mBalanceInfoListAdapter.setEmptyView(AdapterEmptyView(this))
        mRecyclerView.adapter = mBalanceInfoListAdapter

        // Passes the tapped record to the detail screen as a JSON string under the key
        // earningsDetailBean.
        mBalanceInfoListAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/user/balancedetailactivity").withString("earningsDetailBean", GsonUtils.toJson(mBalanceInfoListAdapter.data[position])).navigation()
        }

        // 设置点击事件
        ivCashOut.onClick {
            ARouter.getInstance().build("/pay/WalletWithdrawalActivity").navigation()
        }

        ivRecharge.onClick {
            ARouter.getInstance().build("/pay/WalletRechargeActivity").navigation()
        }

        tvIncomeStatistics.onClick {
            ARouter.getInstance().build("/user/walletactivity").navigation()
        }

        tvTimeSelect.onClick {
            timeSelect()
        }

        ivTimeSelect.onClick {
            timeSelect()
        }

        llTicketsDetail.onClick {
            ARouter.getInstance().build("/user/ClothTicketDetailActivity").navigation()
        }

        // 初始化刷新控件
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Both listeners are given this activity instance.
        refreshLayout.setOnRefreshListener(BalanceInfoRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(BalanceInfoLoadMoreListener(this))

        // 初始化时间为当月
        updateMonthRange(System.currentTimeMillis())
    }

    /**
     * Registers the LiveData observers, then sets the range to the current month and calls
     * loadBenefits.
     */
    override fun afterInit(savedInstanceState: Bundle?) {
        // 监听收益数据变化
        viewModel?.earnings?.observe(this) { earningsBean ->
            // 更新列表数据
            val records = earningsBean.records
            // When records is null the list is left as it was, but the paging fields below are
            // still updated.
            if (records != null) {
                if (currentPage == 1) {
                    mBalanceInfoListAdapter.setList(records)
                } else {
                    mBalanceInfoListAdapter.addData(records)
                }
            }

            // 更新分页信息
            currentPage = earningsBean.current ?: 1
            totalCount = earningsBean.total ?: 0
        }

        // 监听用户信息变化
        viewModel?.userInfo?.observe(this) { userInfoBean ->
            tvBalance.text = userInfoBean?.info?.account?.toString() ?: "0"
            tvTicketsNumber.text = "布票数量：${userInfoBean?.info?.tickets ?: 0}张"
        }

        // 默认加载本月收益数据
        val now = System.currentTimeMillis()
        val startCalendar = Calendar.getInstance()
        startCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        startCalendar.timeInMillis = now
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        startTime = startCalendar.timeInMillis

        val endCalendar = Calendar.getInstance()
        endCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        endCalendar.timeInMillis = now
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[Calendar.MILLISECOND] = 999
        endTime = endCalendar.timeInMillis

        loadBenefits()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches user info each time the screen returns to the foreground, but only while the
        // session holds a user_id.
        UserSession.tokenInfo?.user_id?.toLong()?.let { userId ->
            viewModel?.getUserInfo(userId)
        }
    }

    // ========== 业务方法 ==========

    /** 显示时间选择对话框 */
    private fun timeSelect() {
        // The picker opens on the current time; choosing a date recomputes the month range and
        // reloads, and closing does nothing.
        val displayList = arrayListOf(0, 1)
        val initDate = System.currentTimeMillis()
        CardDatePickerDialog.builder(this)
            .setTitle("日期选择")
            .setDisplayType(displayList)
            .setBackGroundModel(2)
            .showBackNow(false)
            .setDefaultTime(initDate)
            .setWrapSelectorWheel(false)
            .setThemeColor(Color.parseColor("#4169E1"))
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .setOnChoose("选择") { selectedDate ->
                updateMonthRange(selectedDate)
            }
            .setOnCancel("关闭") {
            }
            .build()
            .show()
    }

    /**
     * 更新月份范围
     * @param timestamp 选择的时间戳
     */
    private fun updateMonthRange(timestamp: Long) {
        // 更新显示文本
        tvTimeSelect.text = DateFormat.format("yyyy-MM", timestamp).toString()

        // 计算开始时间（月初）
        val startCalendar = Calendar.getInstance()
        // Bounds are computed in GMT+8 whatever the device zone is. For a timestamp in a 30-day
        // month, start is day 1 at 00:00:00.000.
        startCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        startCalendar.timeInMillis = timestamp
        startCalendar[Calendar.DAY_OF_MONTH] = 1
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        startTime = startCalendar.timeInMillis

        // 计算结束时间（月末）
        val endCalendar = Calendar.getInstance()
        endCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        endCalendar.timeInMillis = timestamp
        // getActualMaximum gives the month's own last day, for example 28 or 29 for February. The
        // end therefore becomes that day at 23:59:59.999.
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[Calendar.MILLISECOND] = 999
        endTime = endCalendar.timeInMillis

        // 加载更新
        currentPage = 1
        // currentPage was just reset to 1, so the response replaces the list instead of being
        // appended to the previous month's records.
        loadBenefits()
    }

    /**
     * Builds the request from the shared paging and range state; callers must set currentPage,
     * startTime and endTime first.
     */
    fun loadBenefits(){
        val params = AllBenefitsParams().apply {
            userId = UserSession.tokenInfo?.user_id
            condition = AllBenefitsParams.Condition(
                userId = UserSession.tokenInfo?.user_id
            )
            page = AllBenefitsParams.Page(
                current = currentPage,
                size = pageSize
            )
            start = startTime
            end = endTime
            // The start and end bounds are sent together with the compare name "createTime".
            compareName = "createTime"
        }
        viewModel?.getAllBenefits(params)
    }
}
