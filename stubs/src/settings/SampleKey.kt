// Stand-in for the session-replay SDK's preference keys (not in the tree; the tree's files name the
// enum in several packages). kind = the key holds user or session data, removed when the user opts out.
package settings

enum class SampleKey(@JvmField val kind: Boolean) {
    CLIENT_MODE_ACTIVATION_STATE(false),
    CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS(false),
    CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE(false),
    CLIENT_MODE_STATIC_SNAPSHOT_MODE(false),
    DEVELOPER_SESSION_REPLAY_FORCE_ANIMATION_DETECTION(false),
    DEVELOPER_SESSION_REPLAY_FPS_VALUE(false),
    DEVELOPER_SESSION_REPLAY_IMAGE_QUALITY_VALUE(false),
    DEVELOPER_SESSION_REPLAY_LOG_VIEWLIGHT_TREE(false),
    DEVELOPER_SESSION_REPLAY_MAXIMUM_USAGE_ON_UI_THREAD_IN_MILLI_SEC(false),
    DEVELOPER_SESSION_TIMEOUT_TO_0(false),
    FORGET_ME(false),
    INAPP_USER_ID(true),
    LOCAL_SESSION_REPLAY_MODE(false),
    PAUSE_TRACKING(false),
    RAW_CONFIGURATION_AS_JSON(false),
    RECORDING_RATE(false),
    SCREEN_NUMBER(true),
    SCREEN_TIMESTAMP(true),
    SESSION_ID(true),
    SESSION_REPLAY_DEFAULT_MASKING(false),
    SESSION_REPLAY_FORCE_START(false),
    TELEMETRY_IS_REPORT_SENT(false),
    TELEMETRY_LAST_REPORT_SENT_TIME_STAMP(false),
    TRACKING_ENABLE(false),
    USER_ID(true),
}
