/*
 * Singleton value consumer whose accept never completes normally, plus a registration step that
 * runs when the class initializes.
 */
package app.ui.screens;

import app.ui2.HashUtils;

public final class UnsupportedConsumer11 implements encoding.ValueConsumer {
    public static final UnsupportedConsumer11 INSTANCE = new UnsupportedConsumer11();

    static {
        // Runs once after INSTANCE exists; it registers three nested binds on ServiceKey around
        // ConsumerWrapper(1), with wrap levels 2 and 3 going outward.
        HashUtils.register(
            HashUtils.bind(ServiceKey.class,
                HashUtils.wrap(HashUtils.bind(ServiceKey.class, HashUtils.wrap(HashUtils.bind(ServiceKey.class, new ConsumerWrapper(1)), 2)), 3)
            )
        );
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The throw is computed from the first argument only; accept cannot return.
        throw com.google.android.gms.internal.measurement.H2.f(arg1);
    }
}
