/*
 * Resumption state for AnalyticsTracker2.sendProductPageDisplay, carrying a TCServerSide, a
 * PriceEntity, a ProductEntity and a config object across suspension.
 */
package app.remote;

import app.model2.PriceEntity;
import app.model2.ProductEntity;
import com.tagcommander.lib.serverside.TCServerSide;

public final class ServerInitContinuation extends Ne.c_2 {
    public TCServerSide server;
    public PriceEntity store;
    public ProductEntity session;
    public Object config;
    public int label;
    public final AnalyticsTracker2 owner;
    public Object value;
    public Object result;

    public ServerInitContinuation(AnalyticsTracker2 owner, Ne.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object result) {
        // Stored in value, leaving result untouched.
        this.value = result;
        // The sign bit is set while the low step bits stay, e.g. 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with three null arguments and itself.
        return this.owner.sendProductPageDisplay(null, null, null, this);
    }
}
