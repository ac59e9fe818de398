/*
 * Shows one kind of earnings, chosen by the "position" argument, as a paged list limited to a
 * calendar month. A month comes from lazy load (the current one) or from the date picker;
 * applyTimeFilter turns it into start and end millis, resets pageNum to 1 and calls loadEarnings,
 * which sends the request for the current type through the view model. Responses reach three live
 * data fields observed in initData, where each EarningsObserver replaces or appends the adapter's
 * list and writes pageNum and total back here. The refresh and load-more listeners receive this
 * fragment and so reach the same public fields.
 */
package com.pridetro.module_user.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.UserSession
import com.pridetro.common_library.ui.base.BaseFragment
import app.user.adapter.BalanceRecordAdapter
import app.wallet.refresh.WalletLoadMoreListener
import app.wallet.refresh.WalletRefreshListener
import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.onClick
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserBenefitsBean
import com.pridetro.module_user.http.params.EarningsParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.TimeZone

/**
 * @Description: 我的钱包
 */

class WalletFragment(): BaseFragment<UserViewModel, ViewDataBinding>() {

    /**
     * Record count from the latest response, written by EarningsObserver; 0 when the response has
     * none.
     */
    var total = 0
    /**
     * Earnings kind from the "position" argument: 0 shop, 1 promotion, 2 distribution, matching
     * the titles set in initData; it picks the request loadEarnings sends.
     */
    var type = 0
    /**
     * Start and end of the selected month in epoch millis; null until applyTimeFilter first runs,
     * then passed unchanged into every request.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Page to request next; applyTimeFilter resets it to 1 and EarningsObserver overwrites it with
     * the page the response reports. Page 1 makes the observer replace the list rather than
     * append.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Created on first use and shared by the RecyclerView and all three observers, so every
     * earnings type fills the same list.
     */
    val mBalanceInfoListAdapter by lazy { BalanceRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_wallet
    }

    override fun initData(savedInstanceState: Bundle?) {
       // A missing bundle or key falls back to 0, the shop view.
       type = arguments?.getInt("position", 0) ?: 0

        // Any other value leaves the layout's title and makes loadEarnings send no request, since
        // neither when has an else branch.
        when (type) {
            0 -> {
                val tvTitle=requireView().findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = "店铺收益"
            }
            1 -> {
                val tvTitle=requireView().findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = "推广收益"
            }
            2 -> {
                val tvTitle=requireView().findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = "分销收益"
            }
        }
        

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again if it is recreated.
        viewModel?.benefits?.observe(viewLifecycleOwner) {
            onBenefitsChanged(it)
        }

        // Each response source gets its own EarningsObserver, but all three write to the same
        // adapter and paging fields of this fragment.
        viewModel?.earningsDetail?.observe(viewLifecycleOwner, EarningsObserver(0,this))
        viewModel?.earningsSummary?.observe(viewLifecycleOwner, EarningsObserver(1,this))
        viewModel?.earningsRecord?.observe(viewLifecycleOwner, EarningsObserver(2,this))

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mRecyclerView=requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mBalanceInfoListAdapter
        //数据为空
        mBalanceInfoListAdapter.setEmptyView(AdapterEmptyView(requireContext()))
        // Opens the detail screen with the tapped record serialized to JSON under
        // "earningsDetailBean"; position indexes the adapter's current data.
        mBalanceInfoListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //跳转至收益详情
                ARouter.getInstance().build("/user/balancedetailactivity")
                    .withString(
                        "earningsDetailBean",
                        GsonUtils.toJson(mBalanceInfoListAdapter.data[position])
                    ).navigation()
            }
        })

        val refreshLayout=requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // Both listeners get this fragment, giving them its pageNum, total, time range and
        // loadEarnings.
        refreshLayout.setOnRefreshListener(WalletRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(WalletLoadMoreListener(this))


        val tvTimeSelect=requireView().findViewById<TextView>(R.id.tvTimeSelect)

        tvTimeSelect.onClick {
            //点击日期选择
            timeSelect()
        }
        val ivTimeSelect=requireView().findViewById<ImageView>(R.id.ivTimeSelect)
        ivTimeSelect.onClick {
            timeSelect()
        }
    }


    /**
     * Opens a card date picker with display types 0 and 1, starting at the current time; choosing
     * passes the picked millis to applyTimeFilter, closing does nothing.
     */
    private fun timeSelect() {
        val dateType = arrayListOf(0, 1)
        CardDatePickerDialog.builder(requireContext())
            .setTitle("日期选择")
            .setDisplayType(dateType)
            .setBackGroundModel(2)
            .showBackNow(false)
            .setDefaultTime(System.currentTimeMillis())
            .setWrapSelectorWheel(false)
            .setThemeColor(Color.parseColor("#4169E1"))
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .setOnChoose("选择") {
                applyTimeFilter(it)
            }
            .setOnCancel("关闭") {}
            .build().show()

    }

    /**
     * Starts at the current month so the first request already carries a time range.
     */
    override fun lazyLoad() {
        //加载当前时间的收益
        applyTimeFilter(System.currentTimeMillis())
    }

    /**
     * Builds EarningsParams from pageNum, pageSize, the session user id (set twice, top level and
     * in condition) and the time range, then calls the view model method for type. The three
     * branches differ only in that method; a null tokenInfo leaves both ids null, and a null
     * viewModel sends nothing.
     */
    fun loadEarnings() {
        when (type) {
            0 -> {
                //店铺收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    userId = UserSession.tokenInfo?.user_id
                    condition =
                        EarningsParams.Condition(userId = UserSession.tokenInfo?.user_id)
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }
                viewModel?.getShopEarnings(earningsParams)
            }

            1 -> {
                //推广收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    condition =
                        EarningsParams.Condition(userId = UserSession.tokenInfo?.user_id)
                    userId = UserSession.tokenInfo?.user_id
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }
                viewModel?.getPopularizeEarnings(earningsParams)
            }

            2 -> {
                //分销收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    condition =
                        EarningsParams.Condition(userId = UserSession.tokenInfo?.user_id)
                    userId = UserSession.tokenInfo?.user_id
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }

                viewModel?.getDistributionEarnings(earningsParams)

            }
        }
    }
    
    private fun onBenefitsChanged(userBenefitsBean: UserBenefitsBean) {

    }

    /**
     * Shows the chosen month as yyyy-MM, computes its first and last millisecond in GMT+8, resets
     * to page 1 and reloads. For any time in a 30-day month, start is day 1 at 00:00:00.000 and
     * end is day 30 at 23:59:59.999.
     */
    private fun applyTimeFilter(selectedTime: Long) {
        val tvTimeSelect=requireView().findViewById<TextView>(R.id.tvTimeSelect)
        tvTimeSelect.text = DateFormat.format("yyyy-MM", selectedTime).toString()

        // 计算月初
        val beginCal = Calendar.getInstance().apply {
            // The fields set below are read in GMT+8, so the range begins at midnight GMT+8
            // whatever the device zone is.
            timeZone = TimeZone.getTimeZone("GMT+8:00")
            timeInMillis = selectedTime
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 计算月末
        val endCal = Calendar.getInstance().apply {
            // getActualMaximum gives 28 to 31 for the selected month and year, so the end lands on
            // that month's last day, leap years included.
            timeZone = TimeZone.getTimeZone("GMT+8:00")
            timeInMillis = selectedTime
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
       startTime=beginCal.timeInMillis
        endTime=endCal.timeInMillis
        // Reset before loading so the observer treats the response as page 1 and replaces the
        // previous month's list instead of appending to it.
        pageNum = 1

        loadEarnings()

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
