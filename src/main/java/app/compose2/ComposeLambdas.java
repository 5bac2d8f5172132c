package app.compose2;

public abstract class ComposeLambdas {
    /**
     * Built once at class load, so all readers share one instance wrapping SkippableLambda.
     */
    public static final S0.c_2 content = new S0.c_2(-443952041, SkippableLambda.INSTANCE, false);
}
