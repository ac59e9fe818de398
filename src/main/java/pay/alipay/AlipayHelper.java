/*
 * Starts an Alipay payment on a background thread and reports the outcome to a listener on the
 * thread that created the helper. payOrder runs the blocking PayTask.payV2 call off that thread,
 * then wraps the result map in a message with what set to 1. handleMessage reads resultStatus from
 * that map: "9000" calls onPaySuccess, and anything else, a null map included, calls onPayFailure.
 */
package pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayHelper {

    /**
     * May be null, in which case the outcome is dropped. It is read when the message is handled,
     * not when payOrder is called.
     */
    public PayResultListener listener;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String resultStatus = null;
                Map<String, String> result = (Map<String, String>) msg.obj;
                // 判断resultStatus 为9000则代表支付成功
                if(result != null) {
                    for(String key : result.keySet()) {
                        if(TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if(TextUtils.equals(key, "result")) {
                            String value = result.get(key);
                        } else if(TextUtils.equals(key, "memo")) {
                            String value = result.get(key);
                        }
                    }
                }

                if (TextUtils.equals("9000", resultStatus)) {
                    if(listener != null) listener.onPaySuccess();
                } else {
                    if(listener != null) listener.onPayFailure();
                }
            }
        }
    };

    public Activity activity;

    public AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    public AlipayHelper payOrder(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

        // The result arrives in a later message, never during this call, so a listener assigned on
        // the returned helper right after the call still receives it.
        return this;
    }

    public interface PayResultListener {
        void onPaySuccess();
        void onPayFailure();
    }
}
