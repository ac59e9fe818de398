/*
 * Shows the current user's saved addresses in a pull-to-refresh list, and lets the user add, edit,
 * delete or pick one. The list is reloaded through the view model in four cases: on every resume,
 * on a pull, after a delete succeeds, and when an EmptyModelA event arrives. The view model's list
 * result then fills the adapter and ends the refresh. A mode taken from the launching intent
 * decides what a row tap does: 101 returns the row as JSON through setResult, 102 posts it over
 * EventBus, and any other value ignores the tap.
 */
package com.pridetro.module_order.ui.address

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import app.goods.UserSession
import app.model.dto.EmptyModelA
import app.model.dto.StringHolder
import com.blankj.utilcode.util.GsonUtils
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.dialog.PromptDialog
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_order.R
import order.adapter.AddressListAdapter
import com.pridetro.module_order.http.params.AddressListParams
import com.pridetro.module_order.viewmodel.AddressViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.hjq.toast.ToastUtils.show as showToast
import kotlinx.android.synthetic.main.order_activity_address.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/order/addresslistactivity")
class AddressListActivity : BaseActivity<AddressViewModel, ViewDataBinding>() {

    private val mAddressListAdapter by lazy { AddressListAdapter() }
    /** 地址列表模式 */
    private var mIntListMode = 100

    /**
     * One dialog instance is reused for every delete prompt.
     */
    private val mPromptDialog: PromptDialog by lazy { PromptDialog(this) }

    override fun initView(savedInstanceState: Bundle?) {

        mTitleBarAddress.fitStatusBar()
        //返回；
        mTitleBarAddress.leftView.onClick {
            this@AddressListActivity.finish()
        }

        //新建地址；
        tvNewAddress.onClick {
            ARouter.getInstance().build("/order/addressdetailactivity").navigation()
        }

        mRecyclerViewAddress.layoutManager = LinearLayoutManager(this)
        mRecyclerViewAddress.adapter = mAddressListAdapter
        mAddressListAdapter.setEmptyView(AdapterEmptyView(this@AddressListActivity))
        // Taps on these two icons reach the child click listener below rather than the row click
        // listener.
        mAddressListAdapter.addChildClickViewIds(R.id.ivEditAddress, R.id.ivDeleteAddress)

        //点击某条地址；
        mAddressListAdapter.setOnItemClickListener { _, _, position ->
            when (mIntListMode) {
                101 -> {
                    //返回当前的Gson字符串；
                    val intent = Intent().apply {
                        // The whole tapped item is serialized with Gson, and the caller receives
                        // it under this key with result code 201.
                        putExtra("mAddressListBean", GsonUtils.toJson(mAddressListAdapter.data[position]))
                    }
                    setResult(201, intent)
                    this@AddressListActivity.finish()
                }
                102 -> {
                    //通过EventBus发送选中的地址；
                    EventBus.getDefault().post(StringHolder(GsonUtils.toJson(mAddressListAdapter.data[position])))
                    this@AddressListActivity.finish()
                }
            }
        }

        //编辑、删除；
        mAddressListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivEditAddress -> {
                    // Opens the same screen as "new address", but passes mode 101 and the item as
                    // JSON; the new-address route passes no extras.
                    ARouter.getInstance().build("/order/addressdetailactivity")
                        .withInt("addressActivity", 101)
                        .withString("addressBean", GsonUtils.toJson(mAddressListAdapter.data[position]))
                        .navigation()
                }
                R.id.ivDeleteAddress -> {
                    mPromptDialog.setTitle("是否删除地址？")
                    mPromptDialog.showCentered()
                    // The listener is replaced on each delete tap, so confirming acts on the
                    // position that was tapped last.
                    mPromptDialog.setOnConfirmListener(object : PromptDialog.ConfirmListener {
                        override fun onConfirm() {
                            mPromptDialog.dismiss()
                            val addressId = mAddressListAdapter.data[position].id
                            // An item without an id is not deleted; the dialog just closes.
                            addressId?.let {
                                viewModel?.deleteAddress(it)
                            }
                        }
                    })
                }
            }
        }

        //.设置下拉刷新
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Only pull-down refresh is offered, since each load sends a fresh AddressListParams.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            loadAddressList()
        }
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        registerEventBus()
        mIntListMode = intent.getIntExtra("addressListActivity", 100)
        //渲染地址列表；
        viewModel?.addressListResult?.observe(this, Observer {
            mAddressListAdapter.setList(it)
            // Ends the refresh animation whenever a list arrives, whether the load came from a
            // pull or from onResume.
            refreshLayout.finishRefresh()
        })

        //删除地址结果；
        viewModel?.deleteAddressResult?.observe(this, Observer {
            showToast("删除成功")
            // The list is fetched again after a delete instead of the row being removed locally.
            loadAddressList()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_address
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up addresses created or edited on the detail screen.
        loadAddressList()
    }

    /**
     * 查询地址；
     */
    private fun loadAddressList() {
        // No request is made when there is no token or user_id, and the list keeps its current
        // contents.
        UserSession.getToken()?.let {
            it.user_id?.let { userId ->
                viewModel?.loadAddressList(userId, AddressListParams())
            }
        }
    }

    /**
     * 收到地址列表消息时刷新；
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onAddressListMessage(message: EmptyModelA) {
        // With POSTING, this runs on the thread that posted the event.
        loadAddressList()
    }

}
