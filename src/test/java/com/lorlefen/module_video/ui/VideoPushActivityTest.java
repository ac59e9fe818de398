/*
 * Drives the video publish screen under Robolectric against a stub backend, logged in as user 1.
 * The test opens the screen from the player's release button, trips each input check in turn, then
 * publishes and reads back the stored row. The Videos helpers do the tapping, the waiting and the
 * following of started screens. clip builds the picked-media items that are fed straight to the
 * picture selector's result listener. The server handle set in logIn is used at the end to find
 * the saved video.
 */
package com.lorlefen.module_video.ui;

import static com.lorlefen.module_video.ui.Videos.open;
import static com.lorlefen.module_video.ui.Videos.opened;
import static com.lorlefen.module_video.ui.Videos.tap;
import static com.lorlefen.module_video.ui.Videos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pinet.cloth.android.R;

import app.model.dto.GoodsListRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class VideoPushActivityTest {
    /**
     * Stub backend returned by the login; the test reads its videos table after publishing.
     */
    private BackendServer server;

    @Before
    public void logIn() {
        // Logs in user 1 before each test; the published video is later found by userId 1.
        server = Backend.login(1);
    }

    /**
     * Builds a picked-video item with the same file as path and real path, an mp4 mime type, and
     * the given duration in milliseconds and size in bytes, so the screen's limits can be
     * exercised without real media.
     */
    private static LocalMedia clip(File file, long durationMs, long bytes) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("video/mp4");
        media.setDuration(durationMs);
        media.setSize(bytes);
        return media;
    }

    /** From the player's release button, a text, a picked video and linked goods are published for review; the checks on each hold. */
    @Test
    public void publishesAVideoWithGoods() throws IOException {
        // The file sits in the app's cache dir so it exists on disk when the screen uploads it;
        // the same file is refused or kept below purely by the duration and size given to clip.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Opens the player on video 701 through VideoPlayActivityTest; its release button starts
        // the push screen, which opened() then picks up.
        VideoPlayActivity player = VideoPlayActivityTest.play(701, "牛仔布实拍");
        tap(player.findViewById(R.id.ivRelease));
        VideoPushActivity push = open(VideoPushActivity.class, opened());

        // The first tap, with nothing entered, gets the content message. The second, after text is
        // entered, gets the video message, so content is checked before video.
        tap(push.findViewById(R.id.tvPublish));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.editContent)).setText("新到的牛仔布");
        tap(push.findViewById(R.id.tvPublish));
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        // Storage permissions are granted first; the select-video tap is then expected to start
        // the picture selector.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(push.findViewById(R.id.ivSelectVideo));
        assertEquals(PictureSelectorActivity.class.getName(), opened().getComponent().getClassName());
        // The listener is static selector config set when the selector opened, so results are
        // injected directly. 181 000 ms is over the three minutes (180 000 ms) and is refused; a
        // 101 000 000-byte clip gets the size message; a 60 s, 8-byte clip passes both and is
        // kept.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(clip(file, 181_000, 1_000)));
        assertEquals("视频不能超过3分钟", ShadowToast.getTextOfLatestToast());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(clip(file, 60_000, 101_000_000)));
        assertEquals("视频不能超过100M", ShadowToast.getTextOfLatestToast());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(clip(file, 60_000, 8)));

        // Builds a JSON array of six goods, ids 101 to 106, with a comma before every entry but
        // the first; ids up to 105 belong to shop 1 and 106 to shop 2.
        StringBuilder goods = new StringBuilder("[");
        for (int id = 101; id <= 106; id++) {
            goods.append(id == 101 ? "" : ",").append("{\"id\":").append(id).append(",\"shopId\":").append(id <= 105 ? 1 : 2).append("}");
        }
        EventBus.getDefault().post(new GoodsListRequest(goods.append("]").toString()));
        // Six goods are one more than allowed, so the screen shows the limit message and its list
        // keeps five rows.
        assertEquals("最多选择5件商品", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ((RecyclerView) push.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        // Publishing finishes the screen once the backend answers; waitFor idles the looper until
        // then.
        tap(push.findViewById(R.id.tvPublish));
        waitFor(push::isFinishing);
        assertTrue(ShadowToast.showedToast("等待审核"));
        // The saved row is found by userId 1; its content, result 0, five linked products, and a
        // video URL under the stub server's base URL are all checked.
        JsonObject video = server.table("videos").values().stream()
                .filter(v -> v.get("userId").getAsLong() == 1).findFirst().orElseThrow();
        assertEquals("新到的牛仔布", video.get("content").getAsString());
        assertEquals(0, video.get("result").getAsInt());
        assertEquals(5, video.getAsJsonArray("products").size());
        assertTrue(video.get("videoUrl").getAsString().startsWith(server.baseUrl()));
    }
}
