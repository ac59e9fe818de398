/*
 * Hosts a comment section screen. On first creation it reads the integer section code from the
 * launching intent and places a CommentFragment in the container. It passes that code and a
 * back-button flag to the fragment as arguments.
 */
package com.pridetro.module_comment.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.module_comment.R

@Route(path = "/comment/bigtextilecircleactivity")
class CommentActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    /**[commentTypeEnum] : 1:大纺织圈,2:商户专区,3:找布找样,4:加工整理,5:坯布专区
     */
    private var commentTypeEnum: Int? = null
    override fun getLayoutId(): Int =  R.layout.comment_activity_comment
    override fun initData(savedInstanceState: Bundle?) {
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment that was already added, so the replace step is skipped.
        if (null == savedInstanceState) {
            // A missing intent and a missing extra both give 0, which matches none of the codes 1
            // to 5 that the fragment handles.
            val intentPosition: Int = intent?.getIntExtra("commentTypeEnum", 0) ?: 0
            commentTypeEnum = intentPosition;
            intentPosition?.apply {
                val fragment = CommentFragment()
                val bundle = Bundle()
                bundle.putInt("positionCommentTypeEnum", this)
                // Passing false makes the fragment show its back button, which finishes this
                // activity when tapped.
                bundle.putBoolean("isBackBtn", false)
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
            }
        }
    }
    override fun afterInit(savedInstanceState: Bundle?) {}
}
