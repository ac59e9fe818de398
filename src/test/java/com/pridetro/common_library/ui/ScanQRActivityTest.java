/*
 * Tests the QR scan screen opened from the goods home's scan icon. Codes reach it in two ways: an
 * image picked through PictureSelector, whose result listener the test calls directly, and
 * onResultCallback, the camera path. The tests expect text ending in a goods pid to open the goods
 * detail route with a long goodsId and finish the scanner. Other text, or an image with no code,
 * toasts 扫描失败 and opens nothing. Since the goods detail route may be replaced in ARouter's static
 * table, tearDown puts the table back after each test.
 */
package com.pridetro.common_library.ui;

import static com.pridetro.module_goods.ui.search.SearchTestSupport.idle;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.nextStarted;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.open;
import static com.pridetro.module_goods.ui.search.SearchTestSupport.openController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pinet.cloth.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import testsupport.Backend;
import testsupport.Screens;

/**
 * Native graphics mode gives real bitmap pixels, which the album path needs to read a code out of
 * the PNG files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQRActivityTest {
    /**
     * ARouter path of the goods detail screen, whose route entry the tests may replace.
     */
    private static final String DETAIL = "/goods/goods_detail_activity";
    /**
     * Route entry that openFromHome found before patching. A null value makes tearDown remove the
     * DETAIL entry.
     */
    private RouteMeta detailRoute;

    /**
     * Goods detail is another area's screen: where it is not in the build, its route is taken by a
     * plain activity for these tests, so that the opened intent can be read.
     */
    @Before
    public void setUp() {
        Backend.start();
        // Grants camera and storage permissions up front, so no runtime permission request comes
        // between the tap and the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Returns the shared static route table to what openFromHome found, so the patched entry
        // does not carry over into other tests.
        if (detailRoute == null) routes().remove(DETAIL);
        else routes().put(DETAIL, detailRoute);
    }

    /** ARouter's table of loaded routes (its Warehouse is package-private). */
    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() {
        try {
            // routes is a static field, hence f.get(null). The returned map is the live table, so
            // puts and removes change routing directly.
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            f.setAccessible(true);
            return (Map<String, RouteMeta>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ScanQRActivity openFromHome() {
        Screens.fragment("/goods/goods_home").requireView().findViewById(R.id.ivIcScanCode).performClick();
        ScanQRActivity scan = open(ScanQRActivity.class);
        // The route is read only after the scanner has opened, and only an absent entry is
        // replaced.
        detailRoute = routes().get(DETAIL);
        if (detailRoute == null) {
            routes().put(DETAIL, RouteMeta.build(RouteType.ACTIVITY, android.app.Activity.class, DETAIL, "goods", null, -1, Integer.MIN_VALUE));
        }
        return scan;
    }

    private static File qrImage(String text) throws WriterException, IOException {
        // Encodes the text into a 240x240 matrix and paints set bits black and the rest white as
        // an RGB PNG in the cache dir. The file name uses the text's hashCode, so the same text
        // rewrites the same file.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + text.hashCode() + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the image in the album as PictureSelector's callback hands it over. */
    private static void pickFromAlbum(ScanQRActivity scan, File image) {
        // PictureSelector ignores a second open within 800 ms of wall time (its double-tap guard).
        try {
            // 850 ms leaves a 50 ms margin over the 800 ms guard, because consecutive tests call
            // this method.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        scan.findViewById(R.id.ivPhotoHeader).performClick();
        // Runs the click's follow-up, so the selector's start is recorded.
        idle(200);
        // Reading the selector's intent also removes it, so the caller's next nextStarted() sees
        // only what the scanner does with the result.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        media.setMimeType("image/png");
        // listener is the static callback PictureSelector holds for this pick. Calling onResult
        // with one LocalMedia plays the user choosing that file, and the scanner then decodes it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Leaves time for decoding and its follow-up before the caller checks toasts and started
        // intents.
        idle(300);
    }

    /** A goods QR code picked from the album opens that goods item. */
    @Test
    public void aGoodsCodeFromTheAlbumOpensTheGoods() throws Exception {
        ScanQRActivity scan = openFromHome();
        pickFromAlbum(scan, qrImage("https://www.shop.example/share/goods.html?pid=101"));
        Intent detail = nextStarted();
        // pid=101 becomes the long extra goodsId 101. A missing extra, or one stored as an int,
        // would read as the default -1.
        assertEquals(101L, detail.getLongExtra("goodsId", -1));
        assertTrue(scan.isFinishing());
    }

    /** The camera's scan result is handled the same way; other text shows 扫描失败. */
    @Test
    public void cameraResultsOpenGoodsOrFail() {
        ScanQRActivity scan = openFromHome();
        // A link that is not a goods link toasts and leaves the scanner open.
        scan.onResultCallback("https://www.shop.example/user/card?uid=3");
        idle(200);
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
        // Plain pid=106 text, with no link around it, is expected to open goods 106.
        scan.onResultCallback("pid=106");
        idle(200);
        assertEquals(106L, nextStarted().getLongExtra("goodsId", -1));
    }

    /** A goods link with more after the id (e.g. a share tag) is not a goods code: 扫描失败. */
    @Test
    public void aGoodsLinkWithMoreAfterTheIdFails() {
        ScanQRActivity scan = openFromHome();
        // The trailing &from=wx is what makes this otherwise valid goods link fail.
        scan.onResultCallback("https://www.shop.example/share/goods.html?pid=42&from=wx");
        idle(200);
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    /** Turning the phone recreates the screen from its saved state without a crash. */
    @Test
    public void theScreenSurvivesARotation() {
        Screens.fragment("/goods/goods_home").requireView().findViewById(R.id.ivIcScanCode).performClick();
        // Uses openController because recreate needs the controller; this test leaves the DETAIL
        // route untouched.
        ActivityController<ScanQRActivity> scan = openController(ScanQRActivity.class);
        // recreate() runs the save-state, destroy and re-create cycle of a rotation, and get()
        // then returns the new instance.
        scan.recreate();
        idle(200);
        assertFalse(scan.get().isDestroyed());
    }

    /** A QR code without a goods link shows 扫描失败 and opens nothing. */
    @Test
    public void aCodeWithoutAGoodsLinkFails() throws Exception {
        ScanQRActivity scan = openFromHome();
        pickFromAlbum(scan, qrImage("hello"));
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    /** A picture without any code shows 扫描失败 too. */
    @Test
    public void aPictureWithoutACodeFails() throws Exception {
        ScanQRActivity scan = openFromHome();
        // A fresh TYPE_INT_RGB image is all black, a valid PNG with no code in it.
        BufferedImage blank = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        File plain = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.png");
        ImageIO.write(blank, "png", plain);
        pickFromAlbum(scan, plain);
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
