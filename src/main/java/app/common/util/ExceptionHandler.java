package app.common.util;

import android.app.Activity;
import android.net.ParseException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.blankj.utilcode.util.LogUtils;
import com.pridetro.common_library.network.ERROR;
import com.pridetro.common_library.network.ExceptionHandle$httpErr$1;
import com.pridetro.common_library.network.ResponseThrowable;
import com.pridetro.common_library.ui.LoginHintActivity;
import com.pridetro.common_library.ui.UpdateVersionActivity;
import com.pridetro.common_library.utils.PromptSingletonDialog;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import retrofit2.HttpException;

import s.b.k.h;

import v.t.b.o;

public final class ExceptionHandler {
    @NotNull
    public static final ResponseThrowable handleException(@NotNull Throwable throwable) {
        LogUtils.a(throwable.getMessage());
        if (throwable instanceof ResponseThrowable) {
            return (ResponseThrowable) throwable;
        }
        if (throwable instanceof HttpException) {
            LogUtils.a("ExceptionHandle", ((HttpException) throwable).code() + " " + ((HttpException) throwable).message());
            int code = ((HttpException) throwable).code();
            ResponseThrowable internalError = new ResponseThrowable(ERROR.INTERNAL_SERVER_ERROR, throwable);
            if (code != 400) {
                if (code != 401) {
                    if (code == 403) {
                        // Shows the shared prompt dialog with a single cancel button
                        PromptSingletonDialog instance = PromptSingletonDialog.getInstance();
                        Activity activity = h.V();
                        ExceptionHandle$httpErr$1 listener = ExceptionHandle$httpErr$1.INSTANCE;
                        if (instance.materialDialog == null) {
                            instance.materialDialog = new MaterialDialog(activity, MaterialDialog.w);
                        }
                        try {
                            MaterialDialog dialog = instance.materialDialog;
                            if (dialog != null) {
                                MaterialDialog current = instance.materialDialog;
                                if (current != null) {
                                    current.r.clear();
                                }
                                current = instance.materialDialog;
                                if (current != null) {
                                    current.s_3.clear();
                                }
                                dialog.a(false);
                                MaterialDialog.f(dialog, null, "", null, 5);
                                if (listener != null) {
                                    dialog.s_3.add(listener);
                                }
                                e.a.a.e.a.a(dialog, h.Q(dialog, WhichButton.NEGATIVE), null, "",
                                        android.R.string.cancel, dialog.e_4, null, 32);
                                dialog.show();
                            }
                        } catch (Exception exception) {
                            e.o.a.d.p.c.d2(exception.getMessage());
                        }
                        return new ResponseThrowable(ERROR.FORBIDDEN_ERROR, throwable);
                    } else if (code != 417) {
                        if (code != 505) {
                            try {
                                LogUtils.a("ExceptionHandle", e.e.a.a.i.e(throwable));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            return internalError;
                        } else {
                            Activity activity = h.V();
                            String name = UpdateVersionActivity.class.getName();
                            if (!o.a(activity.getClass().getName(), name)) {
                                e.b.a.a.b.a.b().a("/library/UpdateVersionActivity").navigation();
                            }
                            return new ResponseThrowable(ERROR.HTTP_VERSION_NOT_SUPPORTED, throwable);
                        }
                    } else {
                        return new ResponseThrowable(ERROR.VERIFICODE_ERROR, throwable);
                    }
                } else {
                    Activity activity = h.V();
                    String name = LoginHintActivity.class.getName();
                    if (!o.a(activity.getClass().getName(), name)) {
                        e.b.a.a.b.a.b().a("/library/LoginHintActivity").navigation();
                    }
                    return new ResponseThrowable(ERROR.UNAUTHORIZED_ERROR, throwable);
                }
            }
            return new ResponseThrowable(ERROR.BADREQUEST_ERROR, throwable);
        }
        if (throwable instanceof JsonParseException ? true : throwable instanceof JSONException ? true : throwable instanceof ParseException ? true : throwable instanceof MalformedJsonException) {
            return new ResponseThrowable(ERROR.PARSE_ERROR, throwable);
        }
        if (throwable instanceof ConnectException) {
            return new ResponseThrowable(ERROR.NETWORD_ERROR, throwable);
        }
        if (throwable instanceof SSLException) {
            return new ResponseThrowable(ERROR.SSL_ERROR, throwable);
        }
        if (throwable instanceof SocketTimeoutException) {
            return new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
        }
        if (throwable instanceof UnknownHostException) {
            return new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
        }
        LogUtils.a("ExceptionHandle", throwable.getMessage() + " ");
        CharSequence message = throwable.getMessage();
        if (message == null || message.length() == 0) {
            return new ResponseThrowable(ERROR.UNKNOWN, throwable);
        }
        String detail = throwable.getMessage();
        if (detail == null) {
            detail = "";
        }
        return new ResponseThrowable(1000, detail, throwable);
    }
}
