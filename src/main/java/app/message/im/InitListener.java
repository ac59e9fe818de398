package app.message.im;

import com.blankj.utilcode.util.LogUtils;
import com.pridetro.module_message.MessageApplication;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Hears whether the IM SDK, started by the message module at the app's start, reached its server.
 */
public final class InitListener extends V2TIMSDKListener {
    public final MessageApplication app;

    public InitListener(MessageApplication app) {
        this.app = app;
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.i(app.getClassName(), "IM connected");
    }

    @Override
    public void onConnectFailed(int code, String error) {
        LogUtils.e(app.getClassName(), "IM connection failed: " + code + " " + error);
    }
}
