/*
 * Hosts an activity topic page. It reads activityId (default 1) and titleName from the intent. On
 * first creation it places Style2ItemFragment for ids 1 to 4, or Style1ItemFragment for any other
 * id, into R.id.container.
 */
package com.pridetro.module_goods.ui.activitys

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_goods.R

/**
 * 活动专题页面，按 activityId 加载对应样式的 Fragment
 */
@Route(path = "/goods/StyleActivity")
class StyleActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        val activityId = intent.getIntExtra("activityId", 1)
        val activityTitle = intent.getStringExtra("titleName")
        // When the activity is recreated this is skipped, so the fragment restored by the fragment
        // manager is not replaced with a new one.
        if (savedInstanceState == null) {
            when (activityId) {
                // These four ids share one fragment. It gets only activityId and picks its own
                // title and background from it, so titleName is not passed.
                1, 2, 3, 4 -> {
                    supportFragmentManager.beginTransaction().replace(
                        R.id.container,
                        Style2ItemFragment().apply {
                            arguments = Bundle().apply {
                                putInt("activityId", activityId)
                            }
                        }
                    ).commit()
                }
                else -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        Style1ItemFragment.newInstance(
                            activityId,
                            activityTitle ?: ""
                        )
                    )
                    .commit()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.goods_activity_style
}
