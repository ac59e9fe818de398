/*
 * Shows a user's cloth-ticket history for one month, paged through a pull-to-refresh layout.
 * initData wires the views and calls updateMonth with the current time; updateMonth stores the
 * month's start and end bounds and requests page 1 through loadDetailList. Picking a month in the
 * date dialog takes the same path. afterInit registers observers on two view-model streams, then
 * requests the ticket list once and the detail page. The detail observer replaces the adapter's
 * list when pageIndex is 1 and appends otherwise, then copies the response's current page and
 * total into pageIndex and totalCount, so the next request depends on that shared state.
 */
package com.pridetro.module_user.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.ClothTicketDetailBean
import com.pridetro.module_user.bean.ClothTicketListBean
import com.pridetro.module_user.bean.ClothTicketRemarkBean
import com.pridetro.module_user.http.params.ClothTicketDetailParams
import com.pridetro.module_user.http.params.ClothTicketListParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.goods.UserSession
import app.common.util.Constants
import app.user.adapter.ClothTicketAdapter
import app.wallet.refresh.ClothTicketLoadMoreListener
import app.wallet.refresh.ClothTicketRefreshListener
import com.blankj.utilcode.util.GsonUtils
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import kotlinx.android.synthetic.main.user_activity_clothticket_detail.*
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

@Route(path = "/user/ClothTicketDetailActivity")
class ClothTicketDetailActivity : BaseActivity<UserViewModel, ViewDataBinding>() {
    /**
     * Bounds of the selected month in epoch millis, set only by updateMonth and sent as the detail
     * request's start and end; they stay null until updateMonth first runs.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Page sent by loadDetailList, public so other classes can change it before a request. It is
     * reset to 1 for a new month and overwritten with the response's current page. A value of 1
     * makes the next response replace the list rather than append to it.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 10
    /**
     * Holds the response's total count, or 0 when the response has none.
     */
    var totalCount: Int = 0
    private val mClothTicketListAdapter: ClothTicketAdapter by lazy { ClothTicketAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_clothticket_detail
    }

    override fun initData(bundle: Bundle?) {
        mTitleBar.fitStatusBar()
        var leftView = mTitleBar.leftView
        leftView.onClick {
            finish()
        }

        tvTicketingRules.onClick {
            ARouter.getInstance().build("/library/CommonWebActivity").withString("webViewUrl",Constants.agreementBaseUrl + Constants.ticketPath +Constants.htmlSuffix).navigation()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mClothTicketListAdapter

        tvTimeSelect.onClick {
            timeSelect()
        }
        ivTimeSelect.onClick {
            timeSelect()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener(ClothTicketRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(ClothTicketLoadMoreListener(this))

        updateMonth(System.currentTimeMillis())
    }

    override fun afterInit(bundle: Bundle?) {
        // Sign-in days come from the first record's currentSignin; an empty or null list leaves
        // the text unchanged.
        viewModel?.clothTicketList?.observe(this, Observer<ClothTicketListBean> {
            var records = it.records
            if (records != null && records.isNotEmpty()) {
                tvSignDays.text = "${records!![0].currentSignin ?: 0}"
            }
        })
        viewModel?.clothTicketDetail?.observe(this, Observer<ClothTicketDetailBean> {
            var records = it.records
            if (records != null) {
                // Page 1 replaces the list and recomputes the summary totals; later pages only
                // append.
                if (pageIndex == 1) {
                    mClothTicketListAdapter.setList(records)
                    if (mClothTicketListAdapter.data.size != 0) {
                        try {
                            // The received and used totals are parsed as JSON from the first
                            // record's remark. A missing field shows 0, and any exception while
                            // parsing or reading also shows 0 for both.
                            val bean = GsonUtils.fromJson<ClothTicketRemarkBean>(
                                mClothTicketListAdapter.data.get(0).remark,
                                ClothTicketRemarkBean::class.java
                            )
                            tvGetTotal.text = "${bean.sum ?: 0}"
                            tvUsedTotal.text = "${bean.sub ?: 0}"
                        } catch (e: Exception) {
                            tvGetTotal.text = "0"
                            tvUsedTotal.text = "0"
                            e.printStackTrace()
                        }
                    } else {
                        tvGetTotal.text = "0"
                        tvUsedTotal.text = "0"
                    }
                } else {
                    mClothTicketListAdapter.addData(records)
                }
            }
            // Runs even when records is null, so a response without current resets paging to 1.
            pageIndex = it.current ?: 1
            totalCount = it.total ?: 0
        })

        val clothTicketListParams = ClothTicketListParams()
        clothTicketListParams.userId = UserSession.tokenInfo?.user_id
        val condition = ClothTicketListParams.Condition(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            UserSession.tokenInfo?.user_id,
            null,
            null
        )
        clothTicketListParams.condition = condition
        // The ticket list is requested only here and is not requested again when the month
        // changes.
        viewModel?.getClothTicketList(clothTicketListParams)
        loadDetailList()
        // The current ticket count comes from the cached session user info, not from either
        // response.
        tvCurrentTicket.text = "${UserSession.userInfo?.info?.tickets ?: 0}"
    }

    /**
     * Opens a date picker that starts at the current time; choosing passes the picked millis to
     * updateMonth, and closing does nothing.
     */
    private fun timeSelect() {
        val yearRange = ArrayList<Int>()
        yearRange.add(0)
        yearRange.add(1)
        val now = System.currentTimeMillis()
        CardDatePickerDialog.builder(this)
            .setTitle("日期选择")
            .setDisplayType(yearRange)
            .setBackGroundModel(2)
            .showBackNow(false)
            .setDefaultTime(now)
            .setWrapSelectorWheel(false)
            .setThemeColor(Color.parseColor("#4169E1"))
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .setOnChoose("选择") {
                updateMonth(it)
            }
            .setOnCancel("关闭") {
            }
            .build()
            .show()
    }

    private fun updateMonth(timeInMillis: Long) {
        tvTimeSelect.text = DateFormat.format("yyyy-MM", timeInMillis).toString()
        // 所选月份的起止时间（GMT+8）
        val instance: Calendar = Calendar.getInstance()
        // The fields below are set in GMT+8 regardless of the device zone, while the label above
        // is formatted in the device's default zone.
        instance.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        instance.setTimeInMillis(timeInMillis)
        instance[Calendar.DAY_OF_MONTH] = 1
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MILLISECOND] = 0
        this.startTime = instance.getTimeInMillis()
        val instance2: Calendar = Calendar.getInstance()
        instance2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
        instance2.setTimeInMillis(timeInMillis)
        // getActualMaximum gives the month's real length, so with the fields below a 30-day month
        // ends at day 30, 23:59:59.999 and a 31-day month at day 31, 23:59:59.999.
        instance2[Calendar.DAY_OF_MONTH] = instance2.getActualMaximum(Calendar.DAY_OF_MONTH)
        instance2[Calendar.HOUR_OF_DAY] = 23
        instance2[Calendar.MINUTE] = 59
        instance2[Calendar.SECOND] = 59
        instance2[Calendar.MILLISECOND] = 999
        this.endTime = instance2.getTimeInMillis()
        // A new month starts again from page 1, so the response replaces the list and totals.
        pageIndex = 1
        loadDetailList()
    }

    /**
     * Builds a detail request for the current pageIndex and pageSize, limited to createTime
     * between startTime and endTime. The user id is set both on the params and in the condition.
     * It reads shared state, so callers must set pageIndex and the month bounds first.
     */
    fun loadDetailList() {
        val tokenInfo = UserSession.tokenInfo
        val clothTicketDetailParams = ClothTicketDetailParams()
        val userId = tokenInfo?.user_id

        val page = ClothTicketDetailParams.Page(
            null,
            null,
            null,
            pageIndex,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            pageSize,
            null
        )
        clothTicketDetailParams.userId = userId
        clothTicketDetailParams.start = startTime
        clothTicketDetailParams.end = endTime
        clothTicketDetailParams.compareName = "createTime"
        clothTicketDetailParams.page = page
        val condition = ClothTicketDetailParams.Condition(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            UserSession.tokenInfo?.user_id,
            null,
            null
        )
        clothTicketDetailParams.condition = condition
        // Without a user id no request is sent, and the list keeps its previous contents.
        userId?.let { viewModel?.getClothTicketDetailList(it, clothTicketDetailParams) }
    }
}
