package app.distribution;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Completes the screenshot task when PixelCopy finishes: with the bitmap on success, with an error
 * naming the PixelCopy result otherwise. kind is the merged-class selector (0 here).
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final tasks.TaskSource taskSource;
    public final Bitmap bitmap;

    public PixelCopyCallback(int kind, tasks.TaskSource taskSource, Bitmap bitmap) {
        this.kind = kind;
        this.taskSource = taskSource;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            taskSource.setResult(bitmap);
        } else {
            taskSource.setError(new errors.DistributionException("PixelCopy request failed: " + copyResult, null));
        }
    }
}
