/*
 * Singleton value consumer whose accept never completes normally, plus a registration step that
 * runs when the class initializes.
 */
package app.ui.screens;

import app.ui2.HashUtils;

public final class UnsupportedConsumer2 implements encoding.ValueConsumer {
    public static final UnsupportedConsumer2 INSTANCE = new UnsupportedConsumer2();

    static {
        // Runs once after INSTANCE is created; it registers two nested binds on ServiceKey around
        // ConsumerWrapper(1) with wrap level 2 between them.
        HashUtils.register(
            HashUtils.bind(ServiceKey.class,
                HashUtils.wrap(HashUtils.bind(ServiceKey.class, new ConsumerWrapper(1)), 2)
            )
        );
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The throw is computed from the first argument only; the second is ignored.
        throw com.google.android.gms.internal.measurement.H2.f(arg1);
    }
}
