/*
 * Tests of the post release form, opened either from a section's title bar or straight through its
 * ARouter route with a section number and type. One test publishes a post and checks the stored
 * record. The other walks all five section forms, tapping publish with fields missing or wrong and
 * checking each toast, then confirms that no post was stored. The form field always points at the
 * most recently opened form, which type, text, publishShows and pickAnImage all act on.
 */
package com.pridetro.module_comment.ui;

import static com.pridetro.module_comment.ui.Circle.open;
import static com.pridetro.module_comment.ui.Circle.opened;
import static com.pridetro.module_comment.ui.Circle.row;
import static com.pridetro.module_comment.ui.Circle.tap;
import static com.pridetro.module_comment.ui.Circle.texts;
import static com.pridetro.module_comment.ui.Circle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.library.image.SelectImgAdapter;
import app.model.dto.GoodsListRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.pinet.cloth.android.R;
import com.pridetro.common_library.bean.SelectImgJiuGongGeBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommentReleaseActivityTest {
    private BackendServer server;
    private CommentReleaseActivity form;

    @Before
    public void logIn() {
        server = Backend.login(1);
    }

    /** From the 大纺织圈 title bar, a text post with a tag and linked goods is published. */
    @Test
    public void publishesATextPostWithATagAndLinkedGoods() {
        CommentActivity section = CommentActivityTest.section(0);
        CommentActivityTest.postsOfTab(section, 0, "面料展会见闻分享");
        TitleBar bar = CommentActivityTest.sectionPage(section).requireView().findViewById(R.id.mTitleBar);
        // The title bar's right view opens the form with type "loop" for this section.
        tap(bar.getRightView());
        Intent intent = opened();
        assertEquals("loop", intent.getStringExtra("type"));
        form = open(CommentReleaseActivity.class, intent);
        RecyclerView tags = form.findViewById(R.id.mRecyclerViewSort);
        // Tags load after setup, so the test waits until the 辅料 tag shows.
        waitFor(() -> texts(tags).contains("辅料"));
        // This tag is the one later stored with id 2 on the published post.
        tap(row(tags, "辅料"));
        // what the goods picker hands back
        EventBus.getDefault().post(new GoodsListRequest("[{\"id\":101,\"shopId\":1,\"productName\":\"精梳棉毛布 40支\",\"sellPrice\":18.0}]"));
        // Idling lets the form handle the posted event before the linked-goods list is read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(form.findViewById(R.id.mRecyclerView)).contains("精梳棉毛布 40支"));
        type(R.id.editComment, "新到辅料，欢迎咨询");
        // The counter counts characters: the typed text has 9, shown as 9/200.
        assertEquals("9/200字以内", text(R.id.tvWordCount));

        tap(form.findViewById(R.id.tvPublish));
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // The new post has the highest id among user 1's posts, so latestPostOf returns it.
        JsonObject post = latestPostOf(1);
        assertEquals(1, post.get("type").getAsInt());
        assertEquals("新到辅料，欢迎咨询", post.get("name").getAsString());
        assertEquals(2, post.getAsJsonArray("tags").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(101, post.getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** The checks of each section stop the post with their message; the text keeps to 200 characters. */
    @Test
    public void eachSectionChecksItsFields() {
        // The post count is taken first; every refused publish below must leave it unchanged.
        int before = server.posts().size();

        releaseForm(1, "loop", R.id.llBigtextilecircle);
        publishShows("请填写内容");
        type(R.id.editComment, repeat("布", 250));
        // 250 characters are typed and only 200 are kept, because the field itself cuts input at
        // 200, so the counter reads 200/200.
        assertEquals(200, text(R.id.editComment).length());
        assertEquals("200/200字以内", text(R.id.tvWordCount));

        releaseForm(2, "shop", R.id.llMerchants);
        type(R.id.editComment, "专业针织");
        // The checks run in a fixed order, so each step fills in the field the last toast asked
        // for and the next toast names the next problem.
        publishShows("请至少选择一张图片");
        pickAnImage();
        publishShows("请输入公司名称");
        type(R.id.editCompanyName, "恒达纺织");
        publishShows("请输入联系人姓名");
        type(R.id.editUserName, "陈先生");
        publishShows("请输入联系电话");
        type(R.id.editPhone, "1381234");
        // A 7-digit number is refused.
        publishShows("手机号输入错误");

        releaseForm(3, "find", R.id.llFindcloth);
        type(R.id.editComment, "求购雪纺");
        type(R.id.editPhoneFindcloth, "12345678901");
        // This 11-digit number is refused with the same message as the 7-digit one above.
        publishShows("手机号输入错误");

        releaseForm(4, "work", R.id.llProcessingandfinishing);
        pickAnImage();
        publishShows("请填写内容");
        type(R.id.editComment, "承接印染");
        publishShows("请输入公司名称");

        releaseForm(5, "cloth", R.id.llGreycloth);
        pickAnImage();
        type(R.id.editComment, "全棉坯布");
        publishShows("请输入产品规格");
        type(R.id.editSpecGreyCloth, "40x40");
        publishShows("请自填实时报价");
        type(R.id.editPriceGreyCloth, "面议");
        type(R.id.editCompanyNameGreyCloth, "二号布行");
        type(R.id.editContactNameGreyCloth, "李生");
        type(R.id.editPhoneGreyCloth, "02012345678");
        publishShows("手机号输入错误");

        // The extra second of looper time lets any request a refused tap may have sent finish
        // before the post count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before, server.posts().size());
    }

    /** Opens the form as a section's title bar does and waits for its section's fields. */
    private void releaseForm(int section, String type, int fields) {
        // Navigates with the section number and type extras, then builds the started form; earlier
        // forms stay open but are no longer used.
        ARouter.getInstance().build("/comment/CommentReleaseActivity").withInt("commentTypeEnum", section).withString("type", type).navigation();
        form = open(CommentReleaseActivity.class, opened());
        // Each section shows its own field group, passed as fields; waiting for it confirms that
        // the right section loaded.
        waitFor(() -> form.findViewById(fields).getVisibility() == View.VISIBLE);
    }

    /** What the picture picker adds: one image ahead of the add tile. */
    private void pickAnImage() {
        SelectImgAdapter images = (SelectImgAdapter) ((RecyclerView) form.findViewById(R.id.mRecyclerViewImg)).getAdapter();
        // The bean is inserted straight into the adapter, so no picker screen is started.
        images.addData(0, new SelectImgJiuGongGeBean(1, false, "/sdcard/DCIM/cloth.jpg", false));
    }

    private void publishShows(String message) {
        tap(form.findViewById(R.id.tvPublish));
        // The toast is read right after the tap and its looper idle, with no further waiting.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static String repeat(String s, int times) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < times; i++) out.append(s);
        return out.toString();
    }

    /**
     * Picks the highest id among the user's posts; it returns null when the user has none.
     */
    private JsonObject latestPostOf(long userId) {
        JsonObject latest = null;
        for (JsonObject p : server.posts().values()) {
            if (p.get("userId").getAsLong() == userId && (latest == null || p.get("id").getAsLong() > latest.get("id").getAsLong())) latest = p;
        }
        return latest;
    }
}
