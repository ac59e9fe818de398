/*
 * Checks the personal business card, the invitation QR code and the receiving-code mode against a
 * local backend with user 901 logged in. The card test routes with a userId, then checks the
 * fields, the address copy to the clipboard and the viewer launched for a tapped image. The QR
 * test reaches its screen from the Mine tab and fetches the same code image from the server. It
 * decodes that image with ZXing to compare the decoded text with the invitation address. Before
 * saving, it registers Album so the album insert has somewhere to write.
 */
package com.pridetro.module_user.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testsupport.Screens.child;
import static testsupport.Screens.idle;
import static testsupport.Screens.startNext;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.bar.TitleBar;
import com.pridetro.module_user.R;
import com.pridetro.module_user.ui.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.BackendServer;
import testsupport.Backend;
import testsupport.Screens;

/**
 * The personal business card and the invitation QR code, as user 901 of the stand-in's
 * seed (card: area, intro text, two images and a video).
 */
@RunWith(RobolectricTestRunner.class)
public class CardAndQrCodeTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.login(901);
    }

    @Test
    public void businessCardShowsTheUsersCardContent() {
        // The userId extra selects whose card is loaded.
        ARouter.getInstance().build("/user/UserBusinessCardActivity").withLong("userId", 901).navigation();
        Activity card = startNext(UserBusinessCardActivity.class);
        // The intro text appearing is the sign that the card has loaded.
        waitFor(() -> "专做针织面料十年".equals(text(card, R.id.tvUserProfile)));
        assertEquals("Buyer \nNine", text(card, R.id.tvName));
        assertEquals("13800000901", text(card, R.id.tvPhone));
        assertEquals("buyer_nine", text(card, R.id.tvWechat));
        assertEquals("浙江省绍兴市柯桥区纺都路8号", text(card, R.id.tvAddress));
        // The video player is shown because the card has a video.
        assertEquals(View.VISIBLE, card.findViewById(R.id.mJzvdStd).getVisibility());
        RecyclerView images = card.findViewById(R.id.mRecyclerViewImg);
        assertEquals(2, images.getAdapter().getItemCount());
        // The address is copied on a tap; an image opens the viewer at that image.
        card.findViewById(R.id.tvAddress).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("浙江省绍兴市柯桥区纺都路8号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Both image rows must be laid out before the second one can be clicked.
        waitFor(() -> images.getChildCount() == 2);
        images.getChildAt(1).performClick();
        // Robolectric records the started activity instead of running it, so the intent shows
        // which viewer was asked for.
        Intent viewer = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        // Index 1 means the viewer opens at the second image, the one that was tapped.
        assertEquals(1, ImagePreview.getInstance().getIndex());
    }

    @Test
    public void businessCardWithoutAUserIsRefused() {
        // The intent carries no userId, so the screen refuses it with a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserBusinessCardActivity.class);
        Activity card = Robolectric.buildActivity(UserBusinessCardActivity.class, intent).setup().get();
        assertEquals("用户ID参数错误", ShadowToast.getTextOfLatestToast());
        idle(500);
        // After idling, the name is still empty, showing that no card was loaded.
        assertEquals("", text(card, R.id.tvName));
    }

    @Test
    public void invitationQrCodeOfTheUserFromMine() throws Exception {
        Fragment mine = mineBuyerPage();
        mine.requireView().findViewById(R.id.mFlQrCode).performClick();
        Activity screen = startNext(InvitationQrCodeActivity.class);
        assertEquals("邀请码", ((TitleBar) screen.findViewById(R.id.mTitleBar)).getTitleView().getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvInviteWeChatFriends).getVisibility());
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        waitFor(() -> qr.getDrawable() != null);
        // The image the screen loads is the QR of the user's invitation address.
        String address = server.baseUrl() + "users/biz/ercode/901";
        try (InputStream in = new URL(address).openStream()) {
            BufferedImage image = ImageIO.read(in);
            // getRGB returns ARGB ints row by row. RGBLuminanceSource turns them into brightness
            // values, HybridBinarizer splits them into black and white, and QRCodeReader reads the
            // result.
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
            // The code must encode its own address, so the decoded text equals the URL it was
            // fetched from.
            assertEquals(address, new QRCodeReader().decode(bitmap).getText());
        }
        // "Save" writes a JPEG of the code into the album.
        Robolectric.buildContentProvider(Album.class).create("media").get();
        screen.findViewById(R.id.tvSaveQrCode).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String saved = ((InvitationQrCodeActivity) screen).getSavedImagePath();
        assertNotNull(saved);
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(saved).toPath());
        // FF D8 is the JPEG start-of-image marker, so these two bytes show the saved file is a
        // JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void receivingCodeModeHidesTheInvitation() {
        // The isReceivingCode extra switches the title and hides the invite button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationQrCodeActivity.class).putExtra("isReceivingCode", true);
        Activity screen = Robolectric.buildActivity(InvitationQrCodeActivity.class, intent).setup().get();
        assertEquals("收款码", ((TitleBar) screen.findViewById(R.id.mTitleBar)).getTitleView().getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvInviteWeChatFriends).getVisibility());
        idle(500);
        // In this mode no code image is loaded, even after idling.
        assertNull(((ImageView) screen.findViewById(R.id.ivQrCode)).getDrawable());
    }

    /**
     * The media store's album as this host's part: a device's media provider keeps the pictures an
     * app saves; this one keeps them in files (Robolectric's own refuses the "image/*" type).
     */
    public static final class Album extends ContentProvider {
        /**
         * Maps each inserted item URI to the temporary file that holds its bytes.
         */
        private final Map<Uri, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // The id is the count of mapped files plus one: the first insert gets /1 and the
                // second /2.
                Uri item = ContentUris.withAppendedId(uri, files.size() + 1);
                File file = File.createTempFile("album", ".jpg");
                files.put(item, file);
                // Once registered, opening an output stream on the item through the resolver
                // writes into the temporary file.
                Shadows.shadowOf(getContext().getContentResolver()).registerOutputStream(item, new FileOutputStream(file));
                return item;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // Known URIs yield one row holding the file path in "_data"; any other URI yields an
            // empty cursor.
            if (files.containsKey(uri)) cursor.addRow(new Object[] {files.get(uri).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // A known URI reports one updated row, though nothing is changed.
            return files.containsKey(uri) ? 1 : 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes only the mapping and reports whether one existed.
            return files.remove(uri) != null ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the JPEG type.
            return "image/jpeg";
        }
    }

    /** The buyer page of the Mine tab, once the user shows. */
    private static Fragment mineBuyerPage() {
        // The page is the MineFragment child found under the fragment routed at this path.
        Fragment buyer = child(Screens.fragment("/user/minenewfragment"), MineFragment.class);
        // Waits until the page shows the logged-in user's name, which means the user has loaded.
        waitFor(() -> "Buyer Nine".equals(((TextView) buyer.requireView().findViewById(R.id.tvUserName)).getText().toString()));
        return buyer;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits as Screens.waitFor does, moving the looper's clock on 20 ms a round. */
    private static void waitFor(BooleanSupplier done) {
        Screens.waitFor(done, 5000, 20);
    }
}
