/*
 * Copies an activity's window into a new RGB_565 bitmap with PixelCopy and returns a task for it.
 * A PixelCopyCallback given the task source and bitmap handles the copy result.
 */
package app.distribution;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;

import java.util.concurrent.Executor;

public final class ScreenshotCapturer {
    public final Context context;
    public final ActivityLifecycleTracker tracker;
    public final Executor executor;

    public ScreenshotCapturer(Context context, ActivityLifecycleTracker tracker, Executor executor) {
        this.context = context;
        this.tracker = tracker;
        this.executor = executor;
    }

    public static com.google.android.gms.tasks.Task captureScreenshot(Activity activity) {
        View rootView = activity.getWindow().getDecorView().getRootView();
        int width = rootView.getWidth();
        int height = rootView.getHeight();
        // A root view not yet laid out reports 0, and createBitmap rejects that with
        // IllegalArgumentException outside the try, so the exception reaches the caller instead of
        // the task.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        tasks.TaskSource taskSource = new tasks.TaskSource();
        try {
            final Bitmap captured = bitmap;
            // new Handler() binds to the calling thread's Looper, so the calling thread must have
            // one.
            PixelCopy.request(
                    activity.getWindow(),
                    bitmap,
                    new PixelCopyCallback(0, taskSource, captured),
                    new Handler());
        } catch (IllegalArgumentException e) {
            taskSource.setError(new errors.DistributionException("Bad PixelCopy request", e));
        }
        return taskSource.getTask();
    }
}
