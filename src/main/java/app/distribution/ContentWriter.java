/*
 * Writes a body into a caller-supplied OutputStream, passing I/O errors up as IOException.
 */
package app.distribution;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentWriter {
    void writeTo(OutputStream stream) throws IOException;
}
