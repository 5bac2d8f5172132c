package tracking.proto;

import com.google.protobuf.A_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.c0_2;

import io.heap.core.common.proto.CommonProtos$ApplicationInfo;
import io.heap.core.common.proto.CommonProtos$DeviceInfo;
import io.heap.core.common.proto.CommonProtos$LibraryInfo;
import io.heap.core.common.proto.CommonProtos$SessionInfo;
import io.heap.core.common.proto.TrackProtos$Message;

import java.util.LinkedHashMap;

/**
 * Every setter calls d() before writing to b, cast to TrackProtos$Message; any new setter must
 * keep that order.
 */
public final class TrackMessageBuilder extends A_2 implements c0_2 {
    public void putAllProperties(LinkedHashMap map) {
        d();
        // Every entry of map is added in its iteration order; a key already present takes the
        // value from map.
        TrackProtos$Message.l((TrackProtos$Message) b).putAll(map);
    }

    public void setApplicationInfo(CommonProtos$ApplicationInfo applicationInfo) {
        d();
        TrackProtos$Message.h((TrackProtos$Message) b, applicationInfo);
    }

    public void setLibraryInfo(CommonProtos$LibraryInfo libraryInfo) {
        d();
        TrackProtos$Message.f((TrackProtos$Message) b, libraryInfo);
    }

    public void setDeviceInfo(CommonProtos$DeviceInfo deviceInfo) {
        d();
        TrackProtos$Message.i((TrackProtos$Message) b, deviceInfo);
    }

    public void setUserId(String value) {
        d();
        TrackProtos$Message.b((TrackProtos$Message) b, value);
    }

    public void setEventName(String value) {
        d();
        TrackProtos$Message.a((TrackProtos$Message) b, value);
    }

    public void setPageUrl(String value) {
        d();
        TrackProtos$Message.d((TrackProtos$Message) b, value);
    }

    public void setSessionInfo(CommonProtos$SessionInfo sessionInfo) {
        d();
        TrackProtos$Message.j((TrackProtos$Message) b, sessionInfo);
    }

    public void setTimestamp(Timestamp timestamp) {
        d();
        TrackProtos$Message.e((TrackProtos$Message) b, timestamp);
    }

    public void setSource(String value) {
        d();
        TrackProtos$Message.c((TrackProtos$Message) b, value);
    }

    /**
     * Starts from the default message it is handed.
     */
    public TrackMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
