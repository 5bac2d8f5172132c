/*
 * Supplies a fixed value, or for kind 0 builds a new ActivityLifecycleTracker on each get from the
 * Executor held by a nested InstanceProvider.
 */
package app.distribution;

import java.util.concurrent.Executor;

public final class InstanceProvider implements wiring.ValueFactory {
    public final Object value;
    public final int kind;

    public InstanceProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Rejects null up front and marks the provider as kind 1, so get returns the instance
     * unchanged.
     */
    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(1, instance);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Executor executor = (Executor) ((InstanceProvider) this.value).value;
                return new ActivityLifecycleTracker(executor);
            default:
                return this.value;
        }
    }
}
