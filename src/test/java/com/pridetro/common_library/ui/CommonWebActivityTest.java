/*
 * Opens the in-app browser the way callers do: through its ARouter path, with a URL and a title.
 * It then builds CommonWebActivity from the recorded intent and checks the title bar, the single
 * WebView in the holder layout, and the back button.
 */
package com.pridetro.common_library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.TitleBar;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /** An agreement page opens in the in-app browser with its title; back closes the screen. */
    @Test
    public void userReadsAWebPage() {
        String url = "https://www.shop.example/agreement/ticket.html";
        // Robolectric does not launch the routed screen; it records the intent. That intent is
        // read back and the activity is built from it, so the extras arrive exactly as routed.
        ARouter.getInstance().build("/library/CommonWebActivity").withString("webViewUrl", url).withString("webViewTitleName", "布票规则").navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebActivity a = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        TitleBar bar = a.findViewById(R.id.mTitleBar);
        assertEquals("布票规则", bar.getTitle().toString());
        LinearLayout holder = a.findViewById(R.id.llAddView);
        // The WebView is added in code to llAddView, so exactly one child is expected, and it is
        // cast to WebView.
        assertEquals(1, holder.getChildCount());
        WebView web = (WebView) holder.getChildAt(0);
        // ShadowWebView records loadUrl calls instead of loading pages, so the last recorded URL
        // must equal the passed one unchanged.
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The title bar's left view is the back button, and tapping it finishes the screen.
        bar.getLeftView().performClick();
        assertTrue(a.isFinishing());
    }
}
