/*
 * Lets a shop owner pick a merchant certification level from a list and submit an upgrade request.
 * afterInit connects the view model's list and result LiveData to the adapter and to toasts, then
 * requests the list. initView sets up the list and the submit button. The tapped row index is kept
 * both here and in the adapter: the adapter uses it for drawing, and this class uses it to read
 * the chosen level on submit.
 */
package com.pridetro.module_user.ui.sell

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.bean.ShopInfoBean
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.AdapterEmptyView
import com.pridetro.module_user.R
import com.pridetro.module_user.http.params.ShopApplyUpgradeParams
import com.pridetro.module_user.viewmodel.UserViewModel
import com.pridetro.module_user.viewmodel.shopApplyUpgrade
import app.user.adapter.MerchantCertificationAdapter
import app.goods.UserSession
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_activity_merchant_certification.*

@Route(path = "/user/merchantcertificationactivity")
class MerchantCertificationActivity :
    BaseActivity<UserViewModel, ViewDataBinding>() {

    // Index into the adapter's data of the chosen level. It starts at 0, so submitting without
    // tapping a row sends the first row's level.
    var selectedPosition = 0

    private val mMerchantCertificationAdapter by lazy {
        MerchantCertificationAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_merchant_certification
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun afterInit(savedInstanceState: Bundle?) {

        //商户认证列表观察管理
        viewModel?.shopUpgrades?.observe(this, Observer {
            mMerchantCertificationAdapter.setList(it)
        })

        //申请商户认证，请求结果
        viewModel?.upgradeSuccess?.observe(this, Observer {
            // On success the screen closes. On failure it stays open so the user can submit again.
            if (it) {
                ToastUtils.show("提交成功，待审核")
                finish()
            } else {
                ToastUtils.show("提交失败")
            }
        })


        //商户认证列表网络请求
        viewModel?.getShopUpgradeList()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mTitleBar.fitStatusBar()
        mTitleBar.leftView.onClick {
            finish()
        }

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(this@MerchantCertificationActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mMerchantCertificationAdapter
        mMerchantCertificationAdapter.setEmptyView(AdapterEmptyView(this@MerchantCertificationActivity))
        mMerchantCertificationAdapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    selectedPosition=position
                    mMerchantCertificationAdapter.selectedPosition = position
                    // Redraws every row so that both the previously selected row and the newly
                    // selected row update.
                    mMerchantCertificationAdapter.notifyDataSetChanged()
                }
            })

        tvNextStep.onClick {

            var item = mMerchantCertificationAdapter.data

            // With an empty list there is no level to read, so the click does nothing.
            if (item.size == 0) {
                return@onClick
            }

            val userInfo = UserSession.userInfo
            // If the session user has no shop id, the click does nothing and shows no message.
            userInfo?.shop?.id?.toLong()?.let { id ->

                val str1 = UserSession.get("shopInfo", "").toString()
                // The stored shop info is parsed and then written back to JSON, so it can be read
                // again as ShopApplyUpgradeParams, which copies every field whose JSON name
                // matches.
                val shopInfoBean = GsonUtils.fromJson(str1, ShopInfoBean::class.java) as ShopInfoBean?
                val json = GsonUtils.toJson(shopInfoBean)

                try {
                    val shopApplyUpgradeParams = GsonUtils.fromJson(json, ShopApplyUpgradeParams::class.java)
                    // Only the level comes from this screen: it is the result of the row at
                    // selectedPosition.
                    shopApplyUpgradeParams.level = mMerchantCertificationAdapter.data.get(selectedPosition).result

                    //申请商户认证，请求操作
                    viewModel?.shopApplyUpgrade(id, shopApplyUpgradeParams)
                } catch (e: Exception) {
                    // A parse or lookup failure is only logged, so no request is sent and the user
                    // sees no message.
                    e.printStackTrace()
                }
            }


        }
    }
}
