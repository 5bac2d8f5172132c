package gesture;

public final class NoneVariant extends GestureMode {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final NoneVariant Instance = new NoneVariant();
}
