/*
 * One shared java.util.Random, created when the class is initialized.
 */
package app.norlavo;

import java.util.Random;

public final class RandomHolder {
    public static final Random random = new Random();
}
