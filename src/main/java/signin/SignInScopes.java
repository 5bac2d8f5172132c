/*
 * Holds a static B7.b_2 built with argument 7 and, on class initialization, constructs profile and
 * email Scope objects.
 */
package signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final B7.b_2 defaultOptions = new B7.b_2(7);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
