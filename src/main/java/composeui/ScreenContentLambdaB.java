package composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The second body ComposableLambdas wraps and does not keep; what it drew is nowhere in the tree,
 * so it draws nothing.
 */
public final class ScreenContentLambdaB implements Function2 {
    public static final ScreenContentLambdaB INSTANCE = new ScreenContentLambdaB();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
