/*
 * Resumption state for AnalyticsTracker2.sendSearchResultDisplay, keeping a name and a
 * TCServerSide instance across suspension.
 */
package app.remote;

import com.tagcommander.lib.serverside.TCServerSide;

public final class ServerEventContinuation extends Ne.c_2 {
    public Object extra;
    public String name;
    public TCServerSide server;
    public int label;
    public final AnalyticsTracker2 owner;
    public Object result;
    public Object value;

    public ServerEventContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // The resumed value is kept in extra; result and value are not written.
        this.extra = result;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; this object is the continuation.
        return this.owner.sendSearchResultDisplay(null, null, this);
    }
}
