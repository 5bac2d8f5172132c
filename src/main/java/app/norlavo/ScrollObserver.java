/*
 * View observer that answers both its own update hook and scroll changes by passing a
 * ScrollChangeHandler to withView. The handler is built with code 0 for update and 1 for a scroll
 * change.
 */
package app.norlavo;

import android.view.View;
import android.view.ViewTreeObserver;

import app.crashlytics.GetWishList;

public final class ScrollObserver extends ViewDebouncer implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void update() {
        withView(new ScrollChangeHandler(0, this));
    }

    @Override
    public final void onScrollChanged() {
        withView(new ScrollChangeHandler(1, this));
    }

    public ScrollObserver(View view, GetWishList watcher) {
        super(view, watcher);
    }
}
