/*
 * Wraps a one-argument function and a fixed argument into a no-argument callable; invoke chooses
 * the return type from kind and calls the function exactly once on every path.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model2.ProductLight;

// Calls the function with the stored argument; even kinds return its Boolean result, the others return Unit.
public final class ConditionalAction implements Function0 {

    /**
     * Only parity matters for 0 to 8; any value outside that range, including negatives and even
     * ones such as 10, falls to the default branch and returns Unit.
     */
    public final int kind;
    public final Function1 predicate;
    public final ProductLight argument;

    public ConditionalAction(Function1 predicate, ProductLight argument, int kind) {
        this.kind = kind;
        this.predicate = predicate;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The function must return a Boolean here or the cast throws ClassCastException;
                // kind 0 with a function returning true yields Boolean.TRUE.
                return (Boolean) this.predicate.invoke(this.argument);
            case 1:
                this.predicate.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                return (Boolean) this.predicate.invoke(this.argument);
            case 3:
                this.predicate.invoke(this.argument);
                return Unit.INSTANCE;
            case 4:
                return (Boolean) this.predicate.invoke(this.argument);
            case 5:
                this.predicate.invoke(this.argument);
                return Unit.INSTANCE;
            case 6:
                return (Boolean) this.predicate.invoke(this.argument);
            case 7:
                this.predicate.invoke(this.argument);
                return Unit.INSTANCE;
            case 8:
                return (Boolean) this.predicate.invoke(this.argument);
            default:
                this.predicate.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
