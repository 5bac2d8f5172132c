package app.norlavo

/** Why a replay recording started: on its own (Regular) or asked for (Forced). */
enum class StartReason {
    Regular,
    Forced,
}
