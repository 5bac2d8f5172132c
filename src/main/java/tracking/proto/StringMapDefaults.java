/*
 * Holds one constant built from two STRING tags and two empty strings.
 */
package tracking.proto;

import com.google.protobuf.P0_2;
import com.google.protobuf.V_2;

public abstract class StringMapDefaults {
    public static final V_2 defaultEntry = new V_2(P0_2.STRING, "", P0_2.STRING, "");
}
