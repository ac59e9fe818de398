/*
 * An activity registered at an ARouter path with its own layout but empty lifecycle hooks.
 * ImgListFactory is a Function0 that returns a new, empty ArrayList on every call, so callers
 * never share one list.
 */
package com.pridetro.common_library.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean
import com.pridetro.common_library.ui.base.BaseActivity

@Route(path = "/library/IdentifyPictureActivity")
class IdentifyPictureActivity : BaseActivity<NoViewModel, ViewDataBinding>() {



  override fun initView(savedInstanceState: Bundle?) {


  }

  override fun initData(savedInstanceState: Bundle?) {
  }

  override fun afterInit(savedInstanceState: Bundle?) {

  }

  override fun getLayoutId(): Int {
    return R.layout.library_activity_identifypicture
  }

  object ImgListFactory : Function0<List<SelectImgJiuGongGeBean>>{
    override fun invoke(): List<SelectImgJiuGongGeBean> {
      return arrayListOf()
    }

  }



}
