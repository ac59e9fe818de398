/*
 * Declares how to read an image's type and its orientation from an InputStream; either read may
 * throw IOException.
 */
package app.image.parse;

import com.forjrking.lubankt.parser.ImageType;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public interface ImageParser {
    @NotNull
    ImageType parseImageType(@NotNull InputStream inputStream) throws IOException;

    int parseOrientation(@NotNull InputStream inputStream) throws IOException;
}
