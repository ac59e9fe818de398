/*
 * Turns any throwable from a network call into a ResponseThrowable carrying an ERROR code.
 * Existing ResponseThrowable values pass through unchanged. For retrofit HttpException, the status
 * code picks the error, and three statuses also act on the UI: 403 opens a shared blocking dialog,
 * 401 opens the login hint screen and 505 opens the update screen. Parse, connection, SSL, timeout
 * and unknown-host failures each map to their own code. Anything else becomes UNKNOWN, or code
 * 1000 with the message.
 */
package app.common.util;

import android.app.Activity;
import android.net.ParseException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.pridetro.common_library.network.ERROR;
import com.pridetro.common_library.network.HttpErrorDismissAction;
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

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionHandler {
    @NotNull
    public static final ResponseThrowable handleException(@NotNull Throwable throwable) {
        // Every throwable is logged before it is classified, including ones that are returned
        // unchanged.
        LogUtils.a(throwable.getMessage());
        // Returning mapped errors as they are means passing a result back through this method
        // gives the same object.
        if (throwable instanceof ResponseThrowable) {
            return (ResponseThrowable) throwable;
        }
        if (throwable instanceof HttpException) {
            LogUtils.a("ExceptionHandle", ((HttpException) throwable).code() + " " + ((HttpException) throwable).message());
            int code = ((HttpException) throwable).code();
            // Fallback for any status not handled below; for example 404 or 500 fails every check
            // and returns this INTERNAL_SERVER_ERROR value.
            ResponseThrowable internalError = new ResponseThrowable(ERROR.INTERNAL_SERVER_ERROR, throwable);
            // Nested checks: 400 drops to the BADREQUEST return at the end, 401 goes to the login
            // branch, 403 to the dialog, 417 to VERIFICODE_ERROR, 505 to the update screen, and
            // every other code to internalError.
            if (code != 400) {
                if (code != 401) {
                    if (code == 403) {
                        // Shows the shared prompt dialog with a single cancel button
                        PromptSingletonDialog instance = PromptSingletonDialog.Companion.getINSTANCE();
                        Activity activity = ActivityUtils.getTopActivity();
                        HttpErrorDismissAction listener = HttpErrorDismissAction.INSTANCE;
                        // The dialog is built only once, on the activity that was on top at that
                        // moment, and is reused for every later 403.
                        if (instance.getDialog() == null) {
                            instance.setDialog(new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR()));
                        }
                        try {
                            MaterialDialog dialog = instance.getDialog();
                            if (dialog != null) {
                                // Listeners from an earlier showing are cleared first, so a reused
                                // dialog does not run old actions when its button is pressed.
                                MaterialDialog current = instance.getDialog();
                                if (current != null) {
                                    current.clearPositiveListeners();
                                }
                                current = instance.getDialog();
                                if (current != null) {
                                    current.clearNegativeListeners();
                                }
                                // Not cancelable, so the user can close it only with the negative
                                // button, which runs HttpErrorDismissAction.
                                dialog.cancelable(false);
                                dialog.message(null, "", null);
                                dialog.negativeButton(null, "", listener);
                                dialog.show();
                            }
                        } catch (Exception exception) {
                            // A failure while showing the dialog only becomes a toast; the
                            // FORBIDDEN_ERROR result below is still returned.
                            ToastUtils.show(exception.getMessage());
                        }
                        return new ResponseThrowable(ERROR.FORBIDDEN_ERROR, throwable);
                    } else if (code != 417) {
                        if (code != 505) {
                            try {
                                // Serializing the throwable with Gson can fail, so the failure is
                                // only printed and the INTERNAL_SERVER_ERROR mapping is still
                                // returned.
                                LogUtils.a("ExceptionHandle", GsonUtils.toJson(throwable));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            return internalError;
                        } else {
                            Activity activity = ActivityUtils.getTopActivity();
                            String name = UpdateVersionActivity.class.getName();
                            // Navigation is skipped when the update screen is already on top, so
                            // repeated 505 responses do not stack copies of it.
                            if (!Intrinsics.areEqual(activity.getClass().getName(), name)) {
                                ARouter.getInstance().build("/library/UpdateVersionActivity").navigation();
                            }
                            return new ResponseThrowable(ERROR.HTTP_VERSION_NOT_SUPPORTED, throwable);
                        }
                    } else {
                        return new ResponseThrowable(ERROR.VERIFICODE_ERROR, throwable);
                    }
                } else {
                    Activity activity = ActivityUtils.getTopActivity();
                    String name = LoginHintActivity.class.getName();
                    // The same check as for 505: a login hint screen already on top is not opened
                    // a second time.
                    if (!Intrinsics.areEqual(activity.getClass().getName(), name)) {
                        ARouter.getInstance().build("/library/LoginHintActivity").navigation();
                    }
                    return new ResponseThrowable(ERROR.UNAUTHORIZED_ERROR, throwable);
                }
            }
            return new ResponseThrowable(ERROR.BADREQUEST_ERROR, throwable);
        }
        // Any of the four parse failure types, from Gson, org.json or Android, maps to
        // PARSE_ERROR.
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
        // An unknown host is reported with the same TIMEOUT_ERROR code as a socket timeout.
        if (throwable instanceof UnknownHostException) {
            return new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
        }
        LogUtils.a("ExceptionHandle", throwable.getMessage() + " ");
        CharSequence message = throwable.getMessage();
        // A null or empty message gives UNKNOWN; only a non-empty message reaches the custom code
        // below.
        if (message == null || message.length() == 0) {
            return new ResponseThrowable(ERROR.UNKNOWN, throwable);
        }
        String detail = throwable.getMessage();
        if (detail == null) {
            detail = "";
        }
        // For example, an IllegalStateException with message "boom" becomes
        // ResponseThrowable(1000, "boom", throwable).
        return new ResponseThrowable(1000, detail, throwable);
    }
}
