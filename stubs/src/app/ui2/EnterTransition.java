// Stands for firebase-encoders-proto's LengthCountingOutputStream (package-private; kind is the R8 merge selector):
// counts the bytes written to it, into length.
package app.ui2;

import java.io.OutputStream;

public final class EnterTransition extends OutputStream {
    public long length;

    public EnterTransition(int kind) {
    }

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        length += len;
    }
}
