/*
 * Has no instance fields, and DEFAULT is one shared instance. equals accepts any SignInOptions
 * only when five E.m calls on null pairs all return true.
 */
package signin;

import java.util.Arrays;

import z7.E;

public final class SignInOptions implements x7.b_2 {
    public static final SignInOptions DEFAULT = new SignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        if (E.m(null, null) && E.m(null, null) && E.m(null, null)) {
            if (E.m(null, null) && E.m(null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array of four Boolean.FALSE and five nulls, so every instance gets the
        // same hash, which keeps hashCode in line with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
