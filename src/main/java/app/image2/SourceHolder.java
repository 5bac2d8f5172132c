/*
 * Holds one Listener, given at construction, in the final field source.
 */
package app.image2;

import app.listener.Listener;

public final class SourceHolder {
    public final Listener source;

    public SourceHolder(Listener listener) {
        this.source = listener;
    }
}
