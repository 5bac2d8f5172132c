/*
 * Fills in a tracking Message, with one setter per field. The fields run from properties and
 * application, library, device and session info to user id, event name, page url, timestamp and
 * source. Every setter calls d() first, then passes its argument unchanged to the matching method
 * on what on() returns for a new Message builder. A new setter should keep that same two-step
 * order.
 */
package tracking.proto;

import com.google.protobuf.A_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.c0_2;

import io.heap.core.common.proto.CommonProtos.ApplicationInfo;
import io.heap.core.common.proto.CommonProtos.DeviceInfo;
import io.heap.core.common.proto.CommonProtos.LibraryInfo;
import io.heap.core.common.proto.CommonProtos.SessionInfo;
import io.heap.core.common.proto.TrackProtos.Message;

import java.util.LinkedHashMap;

public final class TrackMessageBuilder extends A_2 implements c0_2 {
    /**
     * Takes a raw LinkedHashMap and forwards it as is in a single putAllProperties call.
     */
    public void putAllProperties(LinkedHashMap map) {
        d();
        on(Message.newBuilder()).putAllProperties(map);
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        d();
        on(Message.newBuilder()).setApplication(applicationInfo);
    }

    public void setLibraryInfo(LibraryInfo libraryInfo) {
        d();
        on(Message.newBuilder()).setLibrary(libraryInfo);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        d();
        on(Message.newBuilder()).setDevice(deviceInfo);
    }

    public void setUserId(String value) {
        d();
        on(Message.newBuilder()).setUserId(value);
    }

    public void setEventName(String value) {
        d();
        on(Message.newBuilder()).setEventName(value);
    }

    public void setPageUrl(String value) {
        d();
        on(Message.newBuilder()).setPageUrl(value);
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        d();
        on(Message.newBuilder()).setSession(sessionInfo);
    }

    public void setTimestamp(Timestamp timestamp) {
        d();
        on(Message.newBuilder()).setTime(timestamp);
    }

    public void setSource(String value) {
        d();
        on(Message.newBuilder()).setSource(value);
    }

    /**
     * The only constructor: it passes the given default instance straight to the A_2 superclass.
     */
    public TrackMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
