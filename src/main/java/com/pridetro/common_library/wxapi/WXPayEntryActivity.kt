/*
 * Receives WeChat payment callbacks. The starting intent and any later intent both go to the app's
 * wxApi, which calls onResp. onResp posts the SDK error code, wrapped in IntValueHolder, on the
 * default EventBus and then finishes, so subscribers decide what the result means. Incoming
 * requests are ignored.
 */
package com.pridetro.common_library.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.pridetro.common_library.R
import com.pridetro.common_library.base.BaseApplication
import com.pridetro.common_library.base.NoViewModel
import app.model.dto.IntValueHolder
import com.pridetro.common_library.ui.base.BaseActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity :BaseActivity<NoViewModel,ViewDataBinding>(), IWXAPIEventHandler {
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun afterInit(savedInstanceState: Bundle?) {
        (application as BaseApplication).wxApi?.handleIntent(intent, this)
    }

    override fun getLayoutId(): Int = R.layout.library_activity_wxentry

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is stored before handling so that getIntent matches the intent just passed to
        // wxApi.
        setIntent(intent)
        (application as BaseApplication).wxApi?.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq) {
    }


    override fun onResp(resp: BaseResp) {

        EventBus.getDefault().post(IntValueHolder(resp.errCode))
        finish()
    }
}
