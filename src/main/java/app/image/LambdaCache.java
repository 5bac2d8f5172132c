package app.image;

/**
 * Each SwitchLambda is wrapped once at class load, so every caller reuses the same instance.
 */
public abstract class LambdaCache {
    public static final S0.c_2 primaryLambda;
    public static final S0.c_2 secondaryLambda;

    static {
        SwitchLambda contentLambda = SwitchLambda.contentLambda;
        primaryLambda = new S0.c_2(836381587, contentLambda, false);
        SwitchLambda previewLambda = SwitchLambda.previewLambda;
        secondaryLambda = new S0.c_2(-335544097, previewLambda, false);
    }
}
