/*
 * Declares a final builder with only a constructor, which passes its default instance up to A_2.
 */
package tracking.proto;

import com.google.protobuf.A_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c0_2;

public final class TrackMessageBuilderI extends A_2 implements c0_2 {
    public TrackMessageBuilderI(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
