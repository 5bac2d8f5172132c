package composeui;

import d1.H_2;

import v7.l_2;

public abstract class CompositionDefaults {
    public static final l_2 defaults;

    static {
        // Assigned once at class load; every reader gets this same value.
        defaults = H_2.g();
    }
}
