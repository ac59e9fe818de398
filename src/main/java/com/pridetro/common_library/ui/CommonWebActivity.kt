/*
 * Shows a web page whose URL, title and title-overwrite flag arrive as intent extras. The WebView
 * is created in code with the application context, added to llAddView, given JavaScript and a
 * GoodsNavigator bridge named "AppJs", and then loaded. After each page finishes, its title
 * replaces the title bar text unless overwriteTitle is false. FullScreenChromeClient shows
 * fullscreen video by adding the custom view to the same container and switching to landscape.
 * Both the title-bar back button and the back key walk the web history before finishing. onDestroy
 * detaches and destroys the WebView.
 */
package com.pridetro.common_library.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.goods.GoodsNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.pridetro.common_library.R
import com.pridetro.common_library.base.NoViewModel
import com.pridetro.common_library.ui.base.BaseActivity
import com.hjq.bar.TitleBar
import com.tencent.bugly.crashreport.CrashReport
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick

@Route(path = "/library/CommonWebActivity")
class CommonWebActivity  : BaseActivity<NoViewModel, ViewDataBinding>() {

  var webView: WebView? = null
  /**
   * This client reads overwriteTitle, which initView sets from the extra before loadUrl, so the
   * extra already applies to the first page.
   */
  val webViewClient = object : WebViewClient(){

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      //覆盖标题
      if (overwriteTitle){
        // If the page has no title, the title bar text becomes null.
        findViewById<TitleBar>(R.id.mTitleBar).titleView.text = view?.title
      }
    }
  }

  val chromeClient: FullScreenChromeClient = FullScreenChromeClient()

  /**
   * Declared inner so it can reach the activity's findViewById and requestedOrientation.
   */
  inner class FullScreenChromeClient : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onHideCustomView() {
      super.onHideCustomView()
      // Hide requests can arrive when nothing is shown; customView acts as the flag for the
      // fullscreen state.
      if (customView == null) {
        // 不是全屏播放状态
        return
      }
      customView?.visibility = View.GONE
      findViewById<LinearLayout>(R.id.llAddView).removeView(customView)
      customView = null
      try {
        // Exceptions from the callback are swallowed, so the title bar and portrait orientation
        // below are still restored.
        customViewCallback?.onCustomViewHidden()
      } catch (e: Exception) {

      }
      // 退出全屏必须竖屏
      findViewById<TitleBar>(R.id.mTitleBar).visibility = View.VISIBLE
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      //腾讯 web监控
      CrashReport.setJavascriptMonitor(webView, true)
      super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
      super.onShowCustomView(view, callback)
      // Only one custom view is kept at a time; a second request is told right away that it was
      // hidden.
      if (customView != null) {
        callback?.onCustomViewHidden()
        return
      }
      customView = view
      customView?.visibility = View.VISIBLE
      customViewCallback = callback
      // The custom view shares llAddView with the WebView, and bringToFront keeps it on top.
      findViewById<LinearLayout>(R.id.llAddView).addView(customView)
      findViewById<LinearLayout>(R.id.llAddView).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.llAddView).bringToFront()
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //设置成横屏幕
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.library_activity_common_web
  }

  override fun initData(savedInstanceState: Bundle?) {

  }

  //是否覆盖标题
  var overwriteTitle = true
  override fun initView(savedInstanceState: Bundle?) {

    findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()

    // Uses the same history-first rule as onKeyDown, so both back paths behave the same.
    findViewById<TitleBar>(R.id.mTitleBar).leftView.onClick {
      if (webView?.canGoBack() == true){
        webView?.goBack()
      }else{
        finish()
      }
    }

    val urlLink = intent.getStringExtra("webViewUrl")
    val titleName = intent.getStringExtra("webViewTitleName")
    overwriteTitle = intent.getBooleanExtra("overwriteTitle", true)
    //标题
    if (titleName!= null){
      findViewById<TitleBar>(R.id.mTitleBar).title= titleName
    }
    //加载链接
    if (urlLink != null) {

      // Without a "webViewUrl" extra no WebView is created; webView stays null, back simply
      // finishes, and onDestroy skips cleanup.
      webView = WebView(this.applicationContext)
      findViewById<LinearLayout>(R.id.llAddView).addView(webView)
      webView?.let {
        // 配置webView
        it.webChromeClient = chromeClient
        it.webViewClient = webViewClient
        val settings = it.settings
        settings.javaScriptEnabled = true // 支持JavaScript

        it.addJavascriptInterface(
          GoodsNavigator(
            context = this,
          ), "AppJs")
        // History, cache (including disk files) and form data are cleared before loading, so each
        // opening starts without earlier web state.
        it.clearHistory()
        it.clearCache(true)
        it.clearFormData()

        it.loadUrl(urlLink)
      }
    }
  }

  override fun onDestroy() {
    // The WebView is removed from its parent before it is stopped and destroyed, so destroy runs
    // on a detached view.
    webView?.let{
      val parent = it.parent
      if (parent != null) {
        (parent as ViewGroup).removeView(it)
      }
      it.stopLoading()
      val settings = it.settings
      settings.javaScriptEnabled = false
      it.clearHistory()
      it.clearView()
      it.removeAllViews()
      it.destroy()
    }

    super.onDestroy()
  }


  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && webView != null
      && webView!!.canGoBack()) {
      webView?.goBack()
      // Skipping super here keeps the activity open while the page navigates back.
      return false
    }
    return super.onKeyDown(keyCode, event)
  }

}
