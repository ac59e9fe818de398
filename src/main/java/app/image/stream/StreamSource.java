/*
 * Describes a source that opens an InputStream, reads a value of type T and can be closed.
 */
package app.image.stream;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public interface StreamSource<T> {
    void close();

    @NotNull
    InputStream openStream() throws IOException;

    T read();
}
