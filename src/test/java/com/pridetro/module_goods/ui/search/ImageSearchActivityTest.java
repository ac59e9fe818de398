/*
 * Tests search by picture: a photo picked through the home feed's camera icon is uploaded to the
 * backend's storage, and its colour finds goods. The first test writes a picture fetched from the
 * backend into the cache dir, opens the picker, and hands the picked file straight to
 * PictureSelector's static result listener. It then checks the listed goods, the single stored
 * upload and the URL the screen keeps. The second test opens the image-search screen with no path
 * and checks that neither an upload nor a storage key is recorded.
 */
package com.pridetro.module_goods.ui.search;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.column;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.nextStarted;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pinet.cloth.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSearchActivityTest {
    /**
     * Kept for the backend's base URL and for its uploads and ossKeys tables.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * Reads everything at a URL into memory; it is used to get the photo and to read the uploaded
     * file back.
     */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The camera icon opens the picture picker; the picked photo goes to the storage and finds the goods of its colour. */
    @Test
    public void aPickedPhotoIsUploadedAndFindsGoodsOfItsColour() throws IOException {
        // The photo: the picture of goods 101 as the stand-in serves it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The photo is goods 101's own picture, written to a real file so the picked result can
        // point at a path.
        Files.write(photo.toPath(), fetch(server.baseUrl() + "files/goods-101.png"));

        // CAMERA is granted before the click so the camera icon can open the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View home = Screens.fragment("/goods/goods_home").requireView();
        // PictureSelector ignores a second open within 800 ms of wall time (its double-tap guard).
        try {
            // 850 ms clears that 800 ms window with a small margin.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of failing the test.
            Thread.currentThread().interrupt();
        }
        home.findViewById(R.id.ivScanGoodsHome).performClick();
        idle(300);
        // Only the launch intent is checked; the picker screen is never run, and its result is
        // delivered below.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/png");
        // Calling the picker's static result listener delivers the picked file as a real pick
        // would, which leads the app on to ImageSearchActivity.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        ImageSearchActivity search = open(ImageSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        waitUntil(() -> !column(list, R.id.tvGoodsName).isEmpty());
        assertEquals("精梳棉毛布 40支", column(list, R.id.tvGoodsName).get(0));

        // Exactly one upload is stored, keyed under uploads/ and typed image/jpeg even though the
        // picked file was a PNG.
        assertEquals(1, server.table("uploads").size());
        JsonObject upload = server.table("uploads").values().iterator().next();
        assertTrue(upload.get("objectKey").getAsString().startsWith("uploads/"));
        assertEquals("image/jpeg", upload.get("contentType").getAsString());
        // The path the screen keeps is the base URL plus the object key, and fetching it must
        // return the bytes the table holds Base64-encoded.
        String url = search.getUploadedFilePath();
        assertEquals(server.baseUrl() + upload.get("objectKey").getAsString(), url);
        assertArrayEquals(Base64.getDecoder().decode(upload.get("data").getAsString()), fetch(url));
    }

    /** Without a picture path the screen says so and uploads nothing. */
    @Test
    public void aMissingPicturePathIsReported() {
        ARouter.getInstance().build("/goods/ImageSearchActivity").navigation();
        open(ImageSearchActivity.class);
        idle(500);
        // Besides the toast, both the uploads table and the ossKeys table stay empty, so not even
        // a storage key was issued.
        assertEquals("图片路径为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("uploads").size());
        assertEquals(0, server.table("ossKeys").size());
    }
}
