/*
 * Lists device kinds, each paired with a fixed integer. UNRECOGNIZED, paired with -1, stands for
 * values outside the list.
 */
package tracking.proto;

public enum DeviceType implements com.google.protobuf.E {
    DEVICE_TYPE_UNKNOWN_UNSPECIFIED(0),
    DEVICE_TYPE_MOBILE(1),
    DEVICE_TYPE_TABLET(2),
    DEVICE_TYPE_DESKTOP(3),
    DEVICE_TYPE_TV(4),
    DEVICE_TYPE_WATCH(5),
    DEVICE_TYPE_AUTOMOTIVE(6),
    UNRECOGNIZED(-1);
    
    public final int value;

    private DeviceType(int i) {
        this.value = i;
    }

    /**
     * Returns the paired number, for example 4 for DEVICE_TYPE_TV, and throws for UNRECOGNIZED.
     */
    @Override
    public int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
