/*
 * Shows three permission options in a vertical RecyclerView through a PermissionSettingAdapter.
 * initView attaches the layout manager, adapter and listeners, and initData fills the adapter with
 * the fixed option list. The screen has no @Route annotation and no view model, so it keeps no
 * state beyond the adapter's list.
 */
package com.pridetro.module_user.ui.userinfo

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.adapter.PermissionSettingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_user.R
import com.pridetro.module_user.bean.PermissionSettingsBean
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.user_activity_settings_permission_detail.*

class PermissionSettingsDetailActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    // Created lazily on first access, so initData and initView use the same adapter instance
    // whichever of them runs first.
    val permissionSettingsAdapter by lazy { PermissionSettingAdapter() }

    override fun getLayoutId(): Int = R.layout.user_activity_settings_permission_detail

    override fun initData(savedInstanceState: Bundle?) {
        // The list is replaced wholesale each time initData runs, and all three entries are built
        // with false as their second argument.
        permissionSettingsAdapter.setList(mutableListOf(PermissionSettingsBean("所有人", false), PermissionSettingsBean("仅相互关注的人", false), PermissionSettingsBean("关闭", false)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = permissionSettingsAdapter
        // Registers ivSelect as a child view whose clicks the adapter reports separately from
        // whole-item clicks, which go to ItemClickListener.
        permissionSettingsAdapter.addChildClickViewIds(R.id.ivSelect)
        permissionSettingsAdapter.setOnItemClickListener(ItemClickListener)
    }

    // Declared as an object, so one instance is shared by every instance of this activity and
    // holds no reference to any of them.
    object ItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }
    }

}
