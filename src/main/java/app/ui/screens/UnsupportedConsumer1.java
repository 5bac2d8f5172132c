/*
 * Singleton value consumer whose accept never completes normally, plus a registration step that
 * runs when the class initializes.
 */
package app.ui.screens;

import app.ui2.HashUtils;

public final class UnsupportedConsumer1 implements encoding.ValueConsumer {
    public static final UnsupportedConsumer1 INSTANCE = new UnsupportedConsumer1();

    static {
        // Runs once after INSTANCE is created, since static initializers run in textual order; it
        // registers two nested binds on ServiceKey with wrap level 2 between them.
        HashUtils.register(
            HashUtils.bind(ServiceKey.class,
                HashUtils.wrap(HashUtils.bind(ServiceKey.class, new ConsumerWrapper(1)), 2)
            )
        );
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // The only statement throws the result of a helper call on the first argument; the second
        // argument is ignored.
        throw com.google.android.gms.internal.measurement.H2.f(arg1);
    }
}
