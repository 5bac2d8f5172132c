package app.sizing;

import S0.c_2;

/**
 * Holds one shared instance, built once when the class is loaded.
 */
public abstract class OptimalSizeLambdaCache {
    // 1612707525 is the key of the cached composable lambda
    public static final c_2 lambda = new c_2(1612707525, SkippableLambda.INSTANCE, false);

}
