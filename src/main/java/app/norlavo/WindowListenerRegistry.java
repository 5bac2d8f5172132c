/*
 * Keeps weakly held touch listeners, plus a handler built with code 17 that is shared with the
 * decor-view layout listener. removeListener takes out every entry that refers to the given
 * listener.
 */
package app.norlavo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.async.FlagValueProvider;

public final class WindowListenerRegistry {

    public final ArrayList listeners = new ArrayList();
    public final FlagValueProvider handler = new FlagValueProvider(17);
    public final DecorViewLayoutListener layoutListener =
            new DecorViewLayoutListener(this.handler);

    public final void removeListener(TouchListener touchListener) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            // Removing through the iterator avoids ConcurrentModificationException. Every match is
            // removed, so duplicates go too, and a null argument throws only if the list has
            // entries.
            if (touchListener.equals(((WeakReference) it.next()).get())) {
                it.remove();
            }
        }
    }
}
