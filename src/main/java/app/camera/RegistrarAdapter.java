/*
 * One callback object serves several interfaces, and the id given at construction picks what the
 * factory and task methods do. The factory method maps ids to Firebase registrar builders, and one
 * task method captures screenshots. The surface method builds an offscreen surface whatever the id
 * is.
 */
package app.camera;

import G.b0_2;
import G.o0_2;

import app.ui2.SurfaceDefaults;
import app.ui2.ValueRowKt;
import app.ui2.ReviewComponents;

import app.ui.screens.ActivityTasks;

import app.distribution.ScreenshotCapturer;

import app.core.repo.MultiRoleHolder;

import config.remote.Category;

import app.components.QualifiedType;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import j8.n;

import java.util.List;
import java.util.Set;

import z.M_2;

// Shared callback object; the id selects which factory or task step it performs.
public final class RegistrarAdapter implements v.a_2, c9.c_2, H8.q_2, j8.f_2, b0_2, N8.d_2, j8.a_2 {

    public final int id;

    public RegistrarAdapter(int id) {
        this.id = id;
    }

    public RegistrarAdapter(PreviewView previewView) {
        // The preview view is not stored; the id is fixed at 27, which the factory switch routes
        // to its default branch.
        this.id = 27;
    }

    @Override
    public Object apply_2(Object obj) {
        List list = (List) obj;
        return null;
    }

    // Supplies a detached SurfaceTexture-backed surface of the requested size.
    @Override
    public void e(o0_2 request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer size comes from the request's size, so a 1280x720 request gets a 1280x720
        // buffer; the texture is then detached from the GL context before the Surface wraps it.
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        H3.g_2 onRelease = new H3.g_2(1, surface, surfaceTexture);
        request.a(surface, SurfaceDefaults.executor(), onRelease);
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Task n(Object obj) throws Y8.b_2 {
        // Id 8 ignores its argument and returns a completed task with a null result; every other
        // id treats the argument as an Activity.
        n nVar;
        switch (id) {
            case 8:
                Category category = (Category) obj;
                return ActivityTasks.completed(null);
            default:
                Activity activity = (Activity) obj;
                if (activity == null) {
                    nVar = ActivityTasks.completed(null);
                    return nVar;
                }
                try {
                    return ScreenshotCapturer.capture(activity);
                } catch (Exception | OutOfMemoryError e5) {
                    // Any failed capture, including running out of memory, reaches the caller as a
                    // Y8.b_2 that carries the cause.
                    throw new Y8.b_2("Failed to take screenshot", e5);
                }
        }
    }

    @Override
    public Object t(M_2 container) {
        switch (id) {
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                Set set = container.k(QualifiedType.of(K9.a_2.class));
                MultiRoleHolder multiRoleHolder = MultiRoleHolder.instance;
                // Lazy creation with double-checked locking: the class lock is taken only while
                // the instance is still null, and the second check stops two threads from each
                // creating one.
                if (multiRoleHolder == null) {
                    synchronized (MultiRoleHolder.class) {
                        multiRoleHolder = MultiRoleHolder.instance;
                        if (multiRoleHolder == null) {
                            MultiRoleHolder instance2 = new MultiRoleHolder(0);
                            multiRoleHolder = instance2;
                            MultiRoleHolder.instance = multiRoleHolder;
                        }
                    }
                }
                return new K9.b_2(set, multiRoleHolder);
            case 14:
                return FirebaseSessionsRegistrar.f(container);
            case 15:
                return FirebaseSessionsRegistrar.e(container);
            case 16:
                return FirebaseSessionsRegistrar.d(container);
            case 17:
                return FirebaseSessionsRegistrar.c(container);
            case 18:
                return FirebaseSessionsRegistrar.a(container);
            case 19:
                return FirebaseSessionsRegistrar.b(container);
            // Every id not listed, including 8 and 27, falls through to the AbtRegistrar factory.
            default:
                return AbtRegistrar.a(container);
        }
    }

    // Logs a failed task and wraps a foreign exception into a new failed task.
    @Override
    public Object y(Task task) {
        if (task.l() && !task.m()) {
            Exception h = task.h();
            ReviewComponents.logErrorWithCause("TaskUtils", "Task failed to complete", h);
            // Y8.b_2 errors stay as they are, so an already wrapped error is not wrapped again;
            // when l() is false or m() is true, the task comes back unchanged.
            if (!(h instanceof Y8.b_2)) {
                task = ActivityTasks.failed(ValueRowKt.toWrappedException(h));
            }
        }
        return task;
    }
}
