package composeui;

import S0.c_2;

public abstract class ComposableLambdas {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final c_2 composableLambda = new c_2(1158930731, ScreenContentLambda.INSTANCE, false);

    static {
        // The second lambda is built but not kept
        new c_2(1307368544, ScreenContentLambdaB.INSTANCE, false);
    }
}
