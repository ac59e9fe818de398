/*
 * Shows a full-screen image gallery. It parses a JSON array of URLs from the "imgUrlList" intent
 * extra and wraps each URL in an ImageViewPagerNewBean with a null resource. It then shows them in
 * a ViewPager2 through ImagePagerAdapter, starting at the "position" extra. Clicking a page's
 * ivSaveImage child saves that page's resource bitmap to the album on the lifecycle scope.
 * Missing, blank or unparsable input only shows a toast and leaves the pager without an adapter.
 */
package com.pridetro.common_library.ui

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.ext.view.onClick
import app.base.ext.view.setupTitleBar
import app.library.image.ImagePagerAdapter
import app.core.ext.ui.message.toast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.bean.ImageViewPagerNewBean
import com.pridetro.common_library.ui.base.BaseActivity
import kotlinx.android.synthetic.main.library_activity_image_view_pager_new.*
import kotlinx.coroutines.launch

@Deprecated("废弃")
class ImageViewPagerNewActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

    val tag = "ImageViewPagerNewActivi"
    private val mImageViewPagerAdapter by lazy { ImagePagerAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.library_activity_image_view_pager_new
    }

    override fun initData(savedInstanceState: Bundle?) {
        val imgUrlList = intent.getStringExtra("imgUrlList")
        // Null and blank extras stop here before Gson sees them.
        if (imgUrlList.isNullOrBlank()) {
            toast("imgUrlSrc为空")
            return
        }
        try {
            // Malformed JSON throws here and lands in the catch below, so nothing after this runs.
            val fromJson: List<String> = GsonUtils.fromJson(imgUrlList, ImageUrlListType().type)
            val newImgList by lazy { mutableListOf<ImageViewPagerNewBean>() }
            fromJson.forEach {
                newImgList.add(ImageViewPagerNewBean(it, null))
            }
            val position = intent.getIntExtra("position", 0)
            mImageViewPagerAdapter.setList(newImgList)
            mViewPager2.adapter = mImageViewPagerAdapter
            // The adapter is attached before currentItem is set, because ViewPager2 clamps the
            // index against the adapter's item count.
            mViewPager2.currentItem = position
            // Child clicks only reach the listener for view ids registered here.
            mImageViewPagerAdapter.addChildClickViewIds(R.id.ivSaveImage)
            mImageViewPagerAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivSaveImage -> {
                        // This position is the clicked item's index, shadowing the start position
                        // above; a page whose resource is still null ignores the tap.
                        val resource = mImageViewPagerAdapter.data[position].resource
                        resource?.let {
                            lifecycleScope.launch {
                                val saveBitmap = ImageUtils.save2Album(it, "", Bitmap.CompressFormat.JPEG, 100, false)
                                LogUtils.a(tag, "${saveBitmap?.path}   ${saveBitmap?.absolutePath}")
                                // Both outcomes are reported, and the saved file's path is logged
                                // under tag.
                                if (saveBitmap != null) toast("保存成功") else toast("保存失败")
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception in the setup above, not only parsing, ends up with this toast.
            toast("imgUrlSrc解析错误")
            e.printStackTrace()
        }

    }

    override fun initView(arguments: Bundle?) {
        mTitleBar.setupTitleBar()
        mTitleBar.leftView.onClick {
            finish()
        }
    }

}
