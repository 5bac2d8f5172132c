// Stand-in for the session-replay SDK's developer setting keys (not served), read from its preferences by name.
package a5

enum class a_2 { LOCAL_LOG_VISUALIZER_MODE }
