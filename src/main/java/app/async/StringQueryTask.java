/*
 * Queries the analytics store on the binder's engine with three string keys, as a Callable. Every
 * kind first checks the thread, then ensures the store is ready. Kinds 0 and 1 both call
 * findByKeys, while kind 2 and every other value call listByKeys. Each passes the first, second
 * and third arguments in that order.
 */
package app.async;

import java.util.concurrent.Callable;

public final class StringQueryTask implements Callable {
    public final String firstArg;
    public final int kind;
    public final String secondArg;
    public final String thirdArg;
    public final ServiceBinder owner;

    /**
     * The constructor checks nothing; the thread and store readiness checks happen only when call
     * runs.
     */
    public StringQueryTask(ServiceBinder owner, String firstArg, String secondArg, String thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ServiceBinder binder = this.owner;
        switch (this.kind) {
            case 0: {
                // The thread check comes before any store access, in the same order in every
                // branch.
                binder.engine.checkThread();
                AnalyticsStore store = binder.engine.store;
                AnalyticsEngine.ensureReady(store);
                String third = this.thirdArg;
                String second = this.secondArg;
                return store.findByKeys(this.firstArg, second, third);
            }
            case 1: {
                binder.engine.checkThread();
                AnalyticsStore store = binder.engine.store;
                AnalyticsEngine.ensureReady(store);
                String third = this.thirdArg;
                String second = this.secondArg;
                return store.findByKeys(this.firstArg, second, third);
            }
            case 2: {
                binder.engine.checkThread();
                AnalyticsStore store = binder.engine.store;
                AnalyticsEngine.ensureReady(store);
                String third = this.thirdArg;
                String second = this.secondArg;
                return store.listByKeys(this.firstArg, second, third);
            }
            default: {
                binder.engine.checkThread();
                AnalyticsStore store = binder.engine.store;
                AnalyticsEngine.ensureReady(store);
                String third = this.thirdArg;
                String second = this.secondArg;
                return store.listByKeys(this.firstArg, second, third);
            }
        }
    }
}
