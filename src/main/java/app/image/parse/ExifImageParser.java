/*
 * Implements ImageParser with ExifInterface. The image type is reported as ImageType.UNKNOWN for
 * any input, and only the orientation is read from the stream.
 */
package app.image.parse;

import androidx.exifinterface.media.ExifInterface;

import com.forjrking.lubankt.parser.ImageType;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExifImageParser implements ImageParser {
    @Override // app.image.parse.ImageParser
    @NotNull
    public ImageType parseImageType(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "input");
        return ImageType.UNKNOWN;
    }

    @Override // app.image.parse.ImageParser
    public int parseOrientation(@NotNull InputStream inputStream) throws IOException {
        int i;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        try {
            // Any Throwable thrown while building the ExifInterface or reading Orientation turns
            // into -1.
            i = new ExifInterface(inputStream).g("Orientation", 1);
        } catch (Throwable unused) {
            i = -1;
        }
        // A read value of 0 is also mapped to -1, so callers get -1 for both failure and 0; a
        // value such as 6 comes back unchanged.
        return i != 0 ? i : -1;
    }
}
