/*
 * Carries a ByteBuffer as a ScreenData value in the final field buffer.
 */
package app.media;

import app.ui.screens.ScreenData;

import java.nio.ByteBuffer;

public final class BufferData extends ScreenData {
    public final ByteBuffer buffer;

    public BufferData(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
