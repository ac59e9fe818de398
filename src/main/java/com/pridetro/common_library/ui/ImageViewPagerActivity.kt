/*
 * Shows a swipeable gallery of images. A JSON list of URLs arrives in the "imgUrlList" extra and a
 * start index in "position". initData parses the list, builds one ImageViewPagerFragment per URL
 * with its URL, index and the total count as arguments, and installs them through a
 * FragmentStatePagerAdapter on the HackyViewPager. If parsing fails, a toast appears and the pager
 * is left without an adapter. initView only sets up the title bar so its back button finishes the
 * activity.
 */
package com.pridetro.common_library.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.pridetro.common_library.widgets.HackyViewPager
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils

@Route(path = "/library/ImageViewPagerActivity")
class ImageViewPagerActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

  /**
   * The fragments are built up front and handed in as a fixed list; getItem returns the instance
   * at that index rather than creating a new one.
   */
  class ImageViewPagerAdapter(
    fm: FragmentManager,
    private var mListFragments: List<ImageViewPagerFragment>
  ) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
      return mListFragments.size
    }

    override fun getItem(position: Int): Fragment {
      return mListFragments[position]
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    val stringExtra = intent.getStringExtra("imgUrlList")

    // A parse exception becomes null after the toast, which skips all pager setup below.
    val imgUrlList = try {
      GsonUtils.fromJson<List<String>>(stringExtra, StringListTypeToken().type)
    } catch (e: Exception) {
      ToastUtils.show("图片数据解析出错")
      null
    }
    if (imgUrlList != null){
      // With no "position" extra the gallery opens at the first image.
      val intExtra = intent.getIntExtra("position", 0)

      val mListFragments = mutableListOf<ImageViewPagerFragment>()
      for (i in imgUrlList.indices){
        val imageViewPagerFragment = ImageViewPagerFragment()
        imageViewPagerFragment.arguments = Bundle().apply {
          // The index is the loop position, so for three URLs the fragments get 0, 1 and 2 with
          // imgUrlSize 3.
          putString("imgUrl", imgUrlList[i])
          putInt("position", i)
          putInt("imgUrlSize", imgUrlList.size)
        }
        mListFragments.add(imageViewPagerFragment)
      }


      findViewById<HackyViewPager>(R.id.mHackyViewPager).adapter =
        ImageViewPagerAdapter(supportFragmentManager, mListFragments)
      findViewById<HackyViewPager>(R.id.mHackyViewPager).currentItem = intExtra

    }

  }

  override fun initView(savedInstanceState: Bundle?) {
    findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()

    findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
      finish()
    }

  }

  override fun getLayoutId(): Int {
    return R.layout.library_activity_image_view_pager
  }

  /**
   * Subclassing TypeToken keeps the List<String> type argument at runtime, which Gson needs to
   * build the typed list.
   */
  class StringListTypeToken : TypeToken<List<String>>()

}
