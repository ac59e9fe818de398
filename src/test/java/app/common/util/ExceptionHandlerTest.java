/*
 * Checks how ExceptionHandler.handleException turns failures into ResponseThrowable codes and
 * messages. The inputs are Retrofit HttpExceptions with chosen status codes and plain exceptions.
 * A 401 must also start the login-hint screen.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pridetro.common_library.network.ResponseThrowable;
import com.pridetro.common_library.ui.LoginHintActivity;
import com.pridetro.common_library.ui.UpdateVersionActivity;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.HttpException;
import retrofit2.Response;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    private static HttpException http(int code) {
        // The error body is empty JSON, so only the status code differs between cases.
        return new HttpException(Response.error(code, ResponseBody.create("", MediaType.get("application/json"))));
    }

    @Test
    public void unauthorizedOpensTheLoginHintThroughItsRoute() {
        // An activity is set up first, so one is running when the 401 is handled.
        Robolectric.buildActivity(UpdateVersionActivity.class).setup();
        ResponseThrowable error = ExceptionHandler.handleException(http(401));
        assertEquals(401, error.getCode());
        assertEquals("请重新登录", error.getMsg());
        // The login hint is found only after the main looper runs, so its start is posted rather
        // than made during handleException.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginHintActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void statusCodesAndFailuresMapToTheirErrors() {
        assertEquals(400, ExceptionHandler.handleException(http(400)).getCode());
        assertEquals(417, ExceptionHandler.handleException(http(417)).getCode());
        // 400 and 417 keep their own codes, while 502 is reported as 500.
        assertEquals(500, ExceptionHandler.handleException(http(502)).getCode());
        // Failures that are not HTTP errors get codes in the thousands: 1002 for a refused
        // connection, 1001 for a JSON parse error, and 1000 for anything else, which keeps the
        // exception's own message.
        assertEquals(1002, ExceptionHandler.handleException(new java.net.ConnectException()).getCode());
        assertEquals(1001, ExceptionHandler.handleException(new com.google.gson.JsonParseException("x")).getCode());
        ResponseThrowable other = ExceptionHandler.handleException(new IllegalStateException("坏了"));
        assertEquals(1000, other.getCode());
        assertEquals("坏了", other.getMsg());
    }
}
