/*
 * Shows a vertical goods list in a RecyclerView. initData gives the adapter its items and initView
 * attaches it, both using the same lazily created adapter.
 */
package com.lorlefen.module_video.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravevel.mvvm.base.NoViewModel
import com.lorlefen.module_video.R
import com.app.common.ui.base.BaseMVVMFragment
import com.module.video.adapter.VideoPushSelectGoodsAdapter
import kotlinx.android.synthetic.main.video_fragment_video_push_selectgoods.*

class VideoPushSelectGoodsFragment : BaseMVVMFragment<NoViewModel, ViewDataBinding>() {

    override fun getLayoutId() = R.layout.video_fragment_video_push_selectgoods
    // Created on first access, so whichever of initData or initView runs first builds it.
    private val goodsAdapter by lazy { VideoPushSelectGoodsAdapter() }

    override fun initData() {
        // Five entries give five rows.
        goodsAdapter.setList(listOf("", "", "", "", ""))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = goodsAdapter
    }

}
