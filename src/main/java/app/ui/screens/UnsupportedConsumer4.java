/*
 * Singleton value consumer whose accept never completes normally, plus the deepest registration
 * chain among these consumers, run when the class initializes.
 */
package app.ui.screens;

import app.ui2.HashUtils;

public final class UnsupportedConsumer4 implements encoding.ValueConsumer {
    public static final UnsupportedConsumer4 INSTANCE = new UnsupportedConsumer4();

    static {
        // Runs once after INSTANCE exists. It registers six nested binds on ServiceKey around
        // ConsumerWrapper(1), with wrap levels rising by one from 2 innermost to 6 outermost.
        HashUtils.register(
            HashUtils.bind(ServiceKey.class,
                HashUtils.wrap(HashUtils.bind(ServiceKey.class,
                    HashUtils.wrap(HashUtils.bind(ServiceKey.class,
                        HashUtils.wrap(HashUtils.bind(ServiceKey.class,
                            HashUtils.wrap(HashUtils.bind(ServiceKey.class,
                                HashUtils.wrap(HashUtils.bind(ServiceKey.class, new ConsumerWrapper(1)), 2)), 3)), 4)), 5)), 6)
            )
        );
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The throw is computed from the first argument only; accept cannot return.
        throw com.google.android.gms.internal.measurement.H2.f(arg1);
    }
}
