/*
 * Gson callback that reports field type mismatches to the crash reporter as caught exceptions
 * rather than crashing. Each report names the type token, the field and the JSON token the server
 * actually sent.
 */
package app.base.view;

import com.pridetro.common_library.base.BaseApplication;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.JsonCallback;
import com.google.gson.stream.JsonToken;
import com.tencent.bugly.crashreport.CrashReport;

public final class TypeParseErrorReporter implements JsonCallback {

    public final BaseApplication application;

    public TypeParseErrorReporter(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public final void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
        BaseApplication baseApplication = this.application;
        if (baseApplication != null) {
            CrashReport.postCatchedException(new IllegalArgumentException("类型解析异常：" + typeToken + '#' + fieldName + "，后台返回的类型为：" + jsonToken));
            return;
        }
        // Reached only when no application was passed in; throw null raises a
        // NullPointerException.
        throw null;
    }
}
