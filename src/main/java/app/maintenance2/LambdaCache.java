package app.maintenance2;

import S0.c_2;

/**
 * Holds one shared instance, built once when the class is loaded.
 */
public abstract class LambdaCache {
    // 681194493 is the key of the cached composable lambda
    public static final c_2 lambda = new c_2(681194493, SkippableLambda.INSTANCE, false);
}
