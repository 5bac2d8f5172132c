/*
 * Singleton value consumer whose accept never completes normally, plus the simplest registration
 * of these consumers.
 */
package app.ui.screens;

import app.ui2.HashUtils;

public final class UnsupportedConsumer7 implements encoding.ValueConsumer {
    public static final UnsupportedConsumer7 INSTANCE = new UnsupportedConsumer7();

    static {
        // Runs once after INSTANCE is created: a single bind of ServiceKey to ConsumerWrapper(1),
        // with no wrap layers.
        HashUtils.register(
            HashUtils.bind(ServiceKey.class,
                new ConsumerWrapper(1)
            )
        );
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The throw is computed from the first argument only.
        throw com.google.android.gms.internal.measurement.H2.f(arg1);
    }
}
