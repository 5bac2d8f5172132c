/*
 * Carries an Android AssetFileDescriptor as a ScreenData value, exposed through the final field
 * descriptor.
 */
package app.media;

import app.ui.screens.ScreenData;

import android.content.res.AssetFileDescriptor;

public final class FileDescriptorData extends ScreenData {
    public final AssetFileDescriptor descriptor;

    public FileDescriptorData(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
