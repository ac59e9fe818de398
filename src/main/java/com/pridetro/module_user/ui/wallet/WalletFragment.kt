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
import app.main.library.ui.base.BaseFragment
import app.user.adapter.BalanceRecordAdapter
import app.wallet.refresh.WalletLoadMoreListener
import app.wallet.refresh.WalletRefreshListener
import app.util.common.ext.DateUtils
import app.util.common.ext.JsonUtils
import app.util.common.ext.ViewUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.UserBenefitsBean
import com.pridetro.module_user.http.params.EarningsParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import e.g.a.a.a.c.c
import java.util.Calendar
import java.util.TimeZone

/**
 * @Description: 我的钱包
 */

class WalletFragment(): BaseFragment<UserViewModel, ViewDataBinding>() {

    var total = 0
    var type = 0
    /**
     * Both stay null until applyTimeFilter runs, and loadEarnings sends them as they are.
     */
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Page numbers start at 1. EarningsObserver treats page 1 as a fresh list and overwrites this
     * with the response's current page.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Lazy, so initView and EarningsObserver use the same adapter instance.
     */
    val mBalanceInfoListAdapter by lazy { BalanceRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_wallet
    }

    override fun initData(savedInstanceState: Bundle?) {
       // Only 0, 1 and 2 set a title here and send a request in loadEarnings. Any other value
       // leaves both untouched.
       type = arguments?.getInt("position", 0) ?: 0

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
        // added again with the next view.
        mViewModel?.benefits?.observe(viewLifecycleOwner) {
            onBenefitsChanged(it)
        }

        // All three feeds write into the same adapter and income label through EarningsObserver.
        mViewModel?.earningsDetail?.observe(viewLifecycleOwner, EarningsObserver(0,this))
        mViewModel?.earningsSummary?.observe(viewLifecycleOwner, EarningsObserver(1,this))
        mViewModel?.earningsRecord?.observe(viewLifecycleOwner, EarningsObserver(2,this))

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mRecyclerView=requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mBalanceInfoListAdapter
        //数据为空
        mBalanceInfoListAdapter.v(AdapterEmptyView(requireContext()))
        // A row click passes the record at that position, serialized to JSON under
        // "earningsDetailBean", to the detail route.
        mBalanceInfoListAdapter.i_3 = object : c {
            override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //跳转至收益详情
                ARouter.getInstance().build("/user/balancedetailactivity")
                    .withString(
                        "earningsDetailBean",
                        JsonUtils.toJson(mBalanceInfoListAdapter.a_4[position])
                    ).navigation()
            }
        }

        val refreshLayout=requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.x(ClassicsHeader(context))
        refreshLayout.w(ClassicsFooter(context))

        refreshLayout.h0 = WalletRefreshListener(this)
        refreshLayout.v(WalletLoadMoreListener(this))


        val tvTimeSelect=requireView().findViewById<TextView>(R.id.tvTimeSelect)

        ViewUtils.onClick(tvTimeSelect) {
            //点击日期选择
            timeSelect()
        }
        val ivTimeSelect=requireView().findViewById<ImageView>(R.id.ivTimeSelect)
        ViewUtils.onClick(ivTimeSelect) {
            timeSelect()
        }
    }


    private fun timeSelect() {
        val dateType = arrayListOf(0, 1)
        CardDatePickerDialog.d(requireContext()).apply {
            e("日期选择")
            b(dateType)
            l = 2
            b = false
            j = DateUtils.now()
            f(false)
            m = Color.parseColor("#4169E1")
            d = true
            c = false
            // A confirmed pick goes through the same path as the initial load: label, month
            // window, request.
            d("选择") {
                applyTimeFilter(it)
            }
            c("关闭") {}
        }.a().show()

    }

    /**
     * The first load uses the month containing the current time.
     */
    override fun loadData() {
        //加载当前时间的收益
        applyTimeFilter(DateUtils.now())
    }

    fun loadEarnings() {
        when (type) {
            0 -> {
                //店铺收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    // This is null when UserSession has no token bean, and the null is sent in the
                    // request.
                    userId = UserSession.getTokenBean()?.user_id
                    condition =
                        EarningsParams.Condition(userId = UserSession.getTokenBean()?.user_id)
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }
                mViewModel?.getShopEarnings(earningsParams)
            }

            1 -> {
                //推广收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    condition =
                        EarningsParams.Condition(userId = UserSession.getTokenBean()?.user_id)
                    userId = UserSession.getTokenBean()?.user_id
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }
                mViewModel?.getPopularizeEarnings(earningsParams)
            }

            2 -> {
                //分销收益
                val earningsParams = EarningsParams().apply {
                    page = EarningsParams.Page(current = pageNum, size = pageSize)
                    condition =
                        EarningsParams.Condition(userId = UserSession.getTokenBean()?.user_id)
                    userId = UserSession.getTokenBean()?.user_id
                    start=startTime
                    end=endTime
                    compareName="createTime"
                }

                mViewModel?.getDistributionEarnings(earningsParams)

            }
        }
    }
    
    private fun onBenefitsChanged(userBenefitsBean: UserBenefitsBean) {

    }

    /**
     * The window runs from the first to the last millisecond of the selected month. For a 30-day
     * month that is the 1st at 00:00:00.000 to the 30th at 23:59:59.999.
     */
    private fun applyTimeFilter(selectedTime: Long) {
        val tvTimeSelect=requireView().findViewById<TextView>(R.id.tvTimeSelect)
        tvTimeSelect.text = DateFormat.format("yyyy-MM", selectedTime).toString()

        // 计算月初
        val beginCal = Calendar.getInstance().apply {
            // The month fields are interpreted in GMT+8 whatever the device zone is.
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
            timeZone = TimeZone.getTimeZone("GMT+8:00")
            timeInMillis = selectedTime
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
       // Both bounds must be set before loadEarnings reads them.
       startTime=beginCal.timeInMillis
        endTime=endCal.timeInMillis

        loadEarnings()

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
