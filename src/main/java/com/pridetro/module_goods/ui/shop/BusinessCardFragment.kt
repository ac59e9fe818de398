/*
 * Shows an employee business card for a shop and wires up its contact, WeChat and share actions.
 * initData compares the shopId argument with the shop in UserSession. The same shop loads the
 * user's own card through getEmpInfo, and any other shop calls empBind. BusinessCardObserver
 * handles both results, storing the bean in empInfo and/or calling the companion's
 * setBusinessCardInfo, which fills the views and attaches click handlers. The share handler reads
 * empInfo only when tapped, so it depends on an observer having stored a bean first.
 */
package com.pridetro.module_goods.ui.shop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.bean.EmpInfoBean
import com.pridetro.common_library.http.params.EmpInfoParams
import com.pridetro.common_library.viewmodel.CommonViewModel
import com.pridetro.module_goods.R
import com.hjq.bar.TitleBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import com.pridetro.common_library.ui.base.BaseFragment
import app.goods.UserSession
import app.goods.WxShare
import goods.adapter.BusinessCardImageAdapter
import app.goods.listener.home.ImagePreviewClickListener
import app.base.common.ext.loadImage
import app.ext.view.util.fitStatusBar
import app.ext.view.util.onClick
import cn.jzvd.JZDataSource
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils

@Route(path = "/goods/BusinessCardActivity")
class BusinessCardFragment : BaseFragment<CommonViewModel, ViewDataBinding>(){

    /**
     * Read from the "shopId" argument in initData; null when the fragment has no arguments, and
     * used only to choose between loading the own card and binding.
     */
    var shopId: Long? = null
    /**
     * Last card kept by BusinessCardObserver index 1 or 2; the share click reads its id as
     * inviteCode and its name as the share title.
     */
    var empInfo: EmpInfoBean? = null
    val logTag: String = "BusinessCardFragment"

    override fun getLayoutId(): Int = R.layout.goods_fragment_businesscard

    override fun initData(savedInstanceState: Bundle?): Unit =run{
        shopId = arguments?.getLong("shopId")
        // empBindResult gets two observers, so a single bind result is both rendered (index 0) and
        // kept in empInfo (index 2).
        viewModel?.empBindResult?.observe(viewLifecycleOwner, BusinessCardObserver(0,this@BusinessCardFragment))
        viewModel?.empInfoResult?.observe(viewLifecycleOwner, BusinessCardObserver(1,this@BusinessCardFragment))
        viewModel?.empBindResult?.observe(viewLifecycleOwner, BusinessCardObserver(2,this@BusinessCardFragment))
        //重新绑定关系
        val shopId = shopId
        val userInfoBean = UserSession.userInfo
        val currentShopId = userInfoBean?.shop?.id
        // Same shop as the signed-in user's shop means the user's own card is shown; if both ids
        // are null this branch is taken, but the null check below makes it do nothing.
        if(shopId == currentShopId){
            val clientId = UserSession.getToken()?.user_id
            if (shopId != null){
                val params = EmpInfoParams()
                params.clientId = clientId
                viewModel?.getEmpInfo(shopId, params)
            }
        }else{
            // Another shop binds the user to it; the call is skipped without notice when either id
            // is missing, leaving the card empty.
            val userId = UserSession.getToken()?.user_id
            if (shopId != null && userId != null){
                viewModel?.empBind(shopId,userId)
            }
        }
    }

    /**
     * index picks the action. 0 renders the card, 1 renders the own card and keeps it, and 2 only
     * keeps the bean, so the share click can read its id and name later.
     */
    class BusinessCardObserver<T>(private val index: Int, private val fragment: BusinessCardFragment): Observer<T>{
        /**
         * Each branch casts data to EmpInfoBean, so a null or differently typed value throws; an
         * index other than 0, 1 or 2 does nothing.
         */
        override fun onChanged(data: T) {
            when(index){
                0 -> {
                    val empInfoBean = data as EmpInfoBean
                    setBusinessCardInfo(fragment, empInfoBean)
                }
                1 -> {
                    val empInfoBean = data as EmpInfoBean
                    LogUtils.a(fragment.logTag, "----------------------------------------")
                    fragment.empInfo = empInfoBean
                    setBusinessCardInfo(fragment, empInfoBean)
                }
                2 -> {
                    val empInfoBean = data as EmpInfoBean
                    fragment.empInfo = empInfoBean
                }
            }
        }
    }

    companion object {
        /**
         * Fills every card view from bean and re-attaches all click handlers, so each call
         * replaces the previous listeners and image adapter. requireView() throws once the view is
         * gone, so this must only run while the fragment view exists, which is why the observers
         * are tied to viewLifecycleOwner.
         */
        fun setBusinessCardInfo(fragment: BusinessCardFragment, bean: EmpInfoBean): Unit = run {
            fragment.requireView().findViewById<ImageView>(R.id.ivShopAvatarTop).loadImage(fragment.requireContext(), bean.shop?.logoUrl)
            fragment.requireView().findViewById<ImageView>(R.id.ivAvatar).loadImage(fragment.requireContext(), bean.icon, true)
            //名字超过6个字时分两行显示
            if ((bean.name?.length ?: 0) > 6){
                val name1 = bean.name?.substring(0,6)
                val name2 = bean.name?.substring(6, bean.name?.length ?: 0)
                fragment.requireView().findViewById<TextView>(R.id.tvName).text = "$name1\n$name2"
            }else{
                fragment.requireView().findViewById<TextView>(R.id.tvName).text = bean.name
            }
            fragment.requireView().findViewById<TextView>(R.id.tvShopName).text = bean.shop?.shopName
            fragment.requireView().findViewById<TextView>(R.id.tvShopNameBottom).text = bean.shop?.shopName
            fragment.requireView().findViewById<TextView>(R.id.tvPhone).text = bean.phone
            fragment.requireView().findViewById<TextView>(R.id.tvEmail).text = bean.email
            fragment.requireView().findViewById<TextView>(R.id.tvAddress).text = bean.address
            fragment.requireView().findViewById<TextView>(R.id.tvUserProfile).text = bean.introduce
            fragment.requireView().findViewById<TextView>(R.id.tvShopAddress).text = bean.shop?.address
            fragment.requireView().findViewById<TextView>(R.id.tvShopProfile).text = bean.shop?.signs
            // Null and empty lists both hide the player; otherwise only the first entry of files
            // is played.
            if (bean.files == null || bean.files?.size == 0){
                fragment.requireView().findViewById<JzvdStd>(R.id.mJzvdStd).visibility=View.GONE
            }else{
                fragment.requireView().findViewById<JzvdStd>(R.id.mJzvdStd).visibility=View.VISIBLE
                fragment.requireView().findViewById<JzvdStd>(R.id.mJzvdStd).setUp(JZDataSource(bean.files!![0]!!.filePath,""), 0, JZMediaSystem::class.java)
                val poster = fragment.requireView().findViewById<JzvdStd>(R.id.mJzvdStd).posterImageView
                // The poster is the video frame at 1,000,000 microseconds, one second in, decoded
                // by Glide from the same path.
                Glide.with(poster).setDefaultRequestOptions(RequestOptions().frame(1_000_000)).load(bean.files!![0]!!.filePath).into(poster)
            }
            fragment.requireView().findViewById<TextView>(R.id.tvPhone).onClick {
                val phone = bean.phone
                // Only a null number is skipped; an empty string is still passed to the dialer.
                if (phone != null) {
                    PhoneUtils.dial(phone)
                }
            }
            fragment.requireView().findViewById<TextView>(R.id.tvEmail).onClick {
                val email = bean.email
                // Null and empty addresses do nothing; otherwise a mailto intent lets the user
                // pick an email app.
                if (email != null && email != "") {
                    val emailSelectorIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                    fragment.startActivity(emailSelectorIntent)
                }
            }
            fragment.requireView().findViewById<TextView>(R.id.tvAddress).onClick {
                // The toast appears before the copy and whether or not address is null.
                ToastUtils.show("复制成功")
                ClipboardUtils.copyText(bean.address)
            }
            fragment.requireView().findViewById<LinearLayout>(R.id.llWechat).onClick {
                // The mini program path carries the card's shopId and the signed-in user id; a
                // missing token puts the text null into the query.
                val path = "pagesA/addFriend/index?shopId=${bean.shopId}&userId=${UserSession.getToken()?.user_id}"
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID"
                    this.path = path
                    miniprogramType = 2
                }
                // wxApi comes from the application object; when it is null the request is dropped
                // without feedback.
                val wxApi = (Utils.getApp() as BaseApplication).wxApi
                wxApi?.sendReq(req)
            }
            fragment.requireView().findViewById<LinearLayout>(R.id.llShareXcx).onClick {
                // empInfo is read when tapped, so the invite code and title come from the latest
                // stored card (own card or bind result), which may still be null.
                val path = "pagesA/store/index?id=${bean.shopId}&inviteCode=${fragment.empInfo?.id}"
                WxShare.shareMiniProgram(
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareCard),
                    "https://shop.example/",fragment.empInfo?.name,null, path)
            }
            fragment.requireView().findViewById<ImageView>(R.id.ivShopAvatarBottom).loadImage(fragment.requireContext(), bean.shop?.logoUrl, true)
            val imageAdapter = BusinessCardImageAdapter()
            fragment.requireView().findViewById<RecyclerView>(R.id.mRecyclerViewImg).apply {
                layoutManager = LinearLayoutManager(fragment.context)
                adapter = imageAdapter
            }
            // Null banner entries are removed before the list reaches the adapter.
            imageAdapter.setList(bean.banners?.filterNotNull())
            // Preview URLs are collected from the adapter's data after setList, skipping entries
            // without filePath, so this list can be shorter than the adapter's item count.
            val urlListObjects  =  ArrayList<String>()
            imageAdapter.data.let { imagesList ->
                imagesList.forEach {
                    it.filePath?.let {path-> urlListObjects.add(path) }
                }
            }
            imageAdapter.setOnItemClickListener(ImagePreviewClickListener(fragment, urlListObjects))
            fragment.requireView().findViewById<TextView>(R.id.tvPhone1Tag).onClick {
                // Blank or missing numbers do nothing; only a non-blank phone1 opens the dialer.
                if (bean.shop?.phone1.isNullOrBlank()){
                }else{
                    bean.shop?.phone1?.let { phone -> PhoneUtils.dial(phone) }
                }
            }
            fragment.requireView().findViewById<TextView>(R.id.tvPhone2Tag).onClick {
                // Same rule as phone1: only a non-blank phone2 is dialed.
                if (bean.shop?.phone2.isNullOrBlank()){
                }else{
                    bean.shop?.phone2?.let { phone -> PhoneUtils.dial(phone) }
                }
            }
        }
    }

    /**
     * Fits the title bar under the status bar, hides its left view and makes its right view close
     * the host activity.
     */
    override fun initView(savedInstanceState: Bundle?) = run {

        requireView().findViewById<TitleBar>(R.id.mTitleBar).fitStatusBar()
        requireView().findViewById<TitleBar>(R.id.mTitleBar).leftView.visibility = View.GONE
        requireView().findViewById<TitleBar>(R.id.mTitleBar).rightView.onClick {
            activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases any JZVideo player whenever the fragment leaves the foreground, so playback
        // does not continue in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val actvity = requireActivity()
        // Registered with the fragment as lifecycle owner, so the callback goes away when the
        // fragment is destroyed. While enabled it consumes every back press: the video player gets
        // the first chance, and otherwise the whole activity finishes instead of popping the
        // fragment.
        actvity.onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                if (Jzvd.backPress()) {
                } else {
                    activity?.finish()
                }
            }
        })
    }
}
