/*
 * Shows one page of an image pager. It reads an image URL, the page position and the list size
 * from the fragment arguments, shows a counter, and has Glide load the image into mPhotoView
 * through PhotoLoadTarget. PhotoLoadTarget is given this fragment, which is how the bitmap field
 * gets filled. Tapping the save icon writes that bitmap to the album on the lifecycle scope, so a
 * tap only saves once loading has finished.
 */
package com.pridetro.common_library.ui

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ext.view.util.onClick
import app.common.library.ui.PhotoLoadTarget
import com.pridetro.common_library.ui.base.BaseFragment
import com.hjq.toast.ToastUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import kotlinx.android.synthetic.main.library_fragment_image_view_pager.*
import kotlinx.coroutines.launch

class ImageViewPagerFragment : BaseFragment<NoViewModel, ViewDataBinding>() {
    // set by PhotoLoadTarget once the image has been loaded
    var bitmap: Bitmap? = null

    val cacheCount = 8
    val bufferSize = 4096


    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun getLayoutId(): Int {
        return R.layout.library_fragment_image_view_pager
    }

    override fun initData(arguments: Bundle?) {
        val imgUrl = this.arguments?.getString("imgUrl") ?: ""
        val position = this.arguments?.getInt("position")
        val imgUrlSize = this.arguments?.getInt("imgUrlSize")
        // Position 2 of 5 reads "3/5"; with no arguments bundle at all, it reads "1/null".
        tvImageSizeView.text = "${(position ?: 0) + 1}/$imgUrlSize"
        // An empty URL skips both the load and the save handler, leaving the page blank.
        if (imgUrl != "") {
            Glide.with(this@ImageViewPagerFragment)
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.color.common_img)
                .error(R.color.common_img)
                .thumbnail(0.1f)
                .into(PhotoLoadTarget(this@ImageViewPagerFragment, imgUrl, mPhotoView))
            ivSaveImage.onClick {
                // Before the load completes, bitmap is null and the tap does nothing.
                bitmap?.let {
                    val icon: Bitmap = it
                    lifecycleScope.launch {
                        // save2Album returns null on failure, in which case no message is shown.
                        if (ImageUtils.save2Album(icon, "", Bitmap.CompressFormat.JPEG, 100, false) != null) {
                            ToastUtils.show("保存成功")
                        }
                    }
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
