/*
 * Provides one static constant made from STRING and MESSAGE tags, an empty string and Value's
 * default instance.
 */
package tracking.proto;

import com.google.protobuf.P0_2;
import com.google.protobuf.V_2;

import io.heap.core.common.proto.CommonProtos;

public abstract class MessageMapDefaultsS {
    public static final V_2 defaultEntry = new V_2(P0_2.STRING, "", P0_2.MESSAGE, CommonProtos.Value.getDefaultInstance());
}
