/*
 * Global-layout listener that, on each layout pass, hands the window held in windowRef to
 * FlagValueProvider.wrapWindowCallback. The window is held weakly, so once it has been collected a
 * layout pass does nothing.
 */
package app.norlavo;

import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;

import app.async.FlagValueProvider;
import logging.Logger2;

public final class DecorViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FlagValueProvider handler;

    public final Logger2 log = new Logger2("DecorViewTreeObserver");
    public WeakReference windowRef = new WeakReference(null);

    public DecorViewLayoutListener(FlagValueProvider flagValueProvider) {
        this.handler = flagValueProvider;
    }

    @Override
    public final void onGlobalLayout() {
        // windowRef starts out as a reference to null, so every pass is skipped until another part
        // of the code replaces it with a reference to a real window.
        Window window = (Window) this.windowRef.get();
        if (window != null) {
            ApplyFiltersCallback applyFiltersCallback = FiltersHolder.instance;
            FlagValueProvider.wrapWindowCallback(window);
        }
    }
}
