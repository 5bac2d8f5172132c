/*
 * Immutable value key that wraps one int, with equality and hashing built around that int.
 */
package app.lifecycle.closeable;

import java.util.Arrays;

import common.Preconditions;

public final class IntKey {
    public final int key;

    public IntKey(int key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKey)) {
            return false;
        }
        IntKey intKey = (IntKey) obj;
        return this.key == intKey.key && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The extra slots are constants (FALSE, null, null), so equal keys always give equal
        // hashes; for example, two keys of 5 hash the same four-element array.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.key), Boolean.FALSE, null, null});
    }
}
