package app.norlavo;

import android.view.View;
import android.view.ViewTreeObserver;

import common.ViewUpdateWatcher;

public final class ScrollObserver extends ViewDebouncer implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void update() {
        // update and onScrollChanged differ only in the toggle mode passed: 0 versus 1.
        withView(new ScrollListenerToggle(this, 0));
    }

    @Override
    public final void onScrollChanged() {
        withView(new ScrollListenerToggle(this, 1));
    }

    public ScrollObserver(View view, ViewUpdateWatcher watcher) {
        super(view, watcher);
    }
}
