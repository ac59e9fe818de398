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
import app.common.util.ext.JsonUtils
import app.common.util.ext.click
import app.common.util.ext.jumpToTopFun
import app.ui.base.widget.tips.CommonUtils

@Route(path = "/library/ImageViewPagerActivity")
class ImageViewPagerActivity : BaseActivity<NoViewModel, ViewDataBinding>() {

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

  override fun afterInit(savedInstanceState: Bundle?) {
    val stringExtra = intent.getStringExtra("imgUrlList")

    val imgUrlList = try {
      JsonUtils.fromJson(stringExtra, StringListTypeToken().type) as List<String>?
    } catch (e: Exception) {
      CommonUtils.showToast("图片数据解析出错")
      null
    }
    if (imgUrlList != null){
      val intExtra = intent.getIntExtra("position", 0)

      val mListFragments = mutableListOf<ImageViewPagerFragment>()
      for (i in imgUrlList.indices){
        val imageViewPagerFragment = ImageViewPagerFragment()
        imageViewPagerFragment.arguments = Bundle().apply {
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
    findViewById<TitleBar>(R.id.mTitleBar).
    jumpToTopFun()

    findViewById<TitleBar>(R.id.mTitleBar).leftView.click {
      finish()
    }

  }

  override fun getLayoutId(): Int {
    return R.layout.library_activity_image_view_pager
  }

  class StringListTypeToken : TypeToken<List<String>>()

}
