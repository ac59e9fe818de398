/*
 * Takes the media chosen in the picture selector and adds it to the fragment's image grid.
 * onResult wraps each LocalMedia as a SelectImgJiuGongGeBean marked as image or video, sets the
 * adapter's single mode, inserts the beans, refreshes the list and then asks the fragment to
 * update its image count. Cancelling does nothing.
 */
package com.pridetro.module_comment.ui

import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class CommentZBZYFragmentSelectImgCallback(fragment: CommentZBZYFragment) : OnResultCallbackListener<LocalMedia> {
    val fragment: CommentZBZYFragment
    init{
        this.fragment = fragment
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // This ends as 1 only if the last item recognised as image or video is a video, so [video,
        // image] ends at 0 and singleMode is false.
        var videoCount = 0
		val mImgList by lazy {mutableListOf<SelectImgJiuGongGeBean>()}
        for (i in 0..(result?.size?:0)-1) {
			val bean = SelectImgJiuGongGeBean(imgPath = result?.get(i)?.realPath)
            // Media matching neither check is still added, with the bean's default isVideo and
            // fileType.
            if (PictureMimeType.isHasImage(result?.get(i)?.mimeType)) {
                bean.isVideo=false
                bean.fileType=1
                videoCount = 0
            } else if (PictureMimeType.isHasVideo(result?.get(i)?.mimeType)) {
                bean.isVideo=true
                bean.fileType=2
                videoCount = 1
            }
			mImgList.add(bean)
        }
		fragment.imgAdapter.singleMode=(videoCount==1)
		// Insert the picked media ahead of the adapter's last entry
		fragment.imgAdapter.data.addAll(fragment.imgAdapter.data.size-1, mImgList)
		fragment.imgAdapter.notifyDataSetChanged()
		fragment.updateImageCount()
    }

    override fun onCancel() {
    }

}
