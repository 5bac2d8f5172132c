// Stand-in for the session-replay SDK's crash protobuf (not served): Crash.j(bytes) parses; f() is the metadata
// (g platform, h session, i user id, j screen), g() the crash id, h() the crash time. The stand-in reads nothing from
// the bytes: every field is empty. Built as protobuf-lite's R8 form builds it: newBuilder(), d() = copyOnWrite, b = the
// message being built, the static setX(message, value) setters, b() = build(); a ThreadReport is the crashed threads.
package com.solraren.proto.mobilestacktrace.v1

class MobileStacktrace {
    class Metadata {
        fun g(): String = ""
        fun h(): String = ""
        fun i(): String = ""
        fun j(): String = ""
    }

    /** The builder of a message of type M: b is the message, d() copies it before a change, b() builds it. */
    class Builder<M>(@JvmField var b: M, private val copy: (M) -> M) {
        fun d() {
            b = copy(b)
        }

        fun b(): M = b
    }

    class ThreadReport(@JvmField val threads: List<String> = emptyList())

    class Context {
        var projectId: Int = 0
        var sessionNumber: Int = 0
        var screenNumber: Int = 0
        var errorSource: String = ""
        var userId: String = ""

        private fun copy() = Context().also {
            it.projectId = projectId; it.sessionNumber = sessionNumber; it.screenNumber = screenNumber
            it.errorSource = errorSource; it.userId = userId
        }

        companion object {
            @JvmStatic fun newBuilder(): Builder<Context> = Builder(Context()) { it.copy() }
            @JvmStatic fun setProjectId(context: Context, value: Int) { context.projectId = value }
            @JvmStatic fun setSessionNumber(context: Context, value: Int) { context.sessionNumber = value }
            @JvmStatic fun setScreenNumber(context: Context, value: Int) { context.screenNumber = value }
            @JvmStatic fun setErrorSource(context: Context, value: String) { context.errorSource = value }
            @JvmStatic fun setUserId(context: Context, value: String) { context.userId = value }
        }
    }

    class Crash {
        private val metadata = Metadata()
        fun f(): Metadata = metadata
        fun g(): String = ""
        fun h(): Long = 0L

        var id: Long = 0L
        var relativeTime: Long = 0L
        var threadReport: ThreadReport? = null
        var platform: String = ""
        var context: Context? = null

        private fun copy() = Crash().also {
            it.id = id; it.relativeTime = relativeTime; it.threadReport = threadReport; it.platform = platform
            it.context = context
        }

        companion object {
            @JvmStatic
            fun j(bytes: ByteArray): Crash = Crash()

            @JvmStatic fun newBuilder(): Builder<Crash> = Builder(Crash()) { it.copy() }
            @JvmStatic fun setId(value: Long, crash: Crash) { crash.id = value }
            @JvmStatic fun setRelativeTime(value: Long, crash: Crash) { crash.relativeTime = value }
            @JvmStatic fun setThreadReport(crash: Crash, value: ThreadReport) { crash.threadReport = value }

            /** The platform the crash is reported from: always Android here. */
            @JvmStatic fun setPlatform(crash: Crash) { crash.platform = "android" }
            @JvmStatic fun setContext(crash: Crash, value: Context) { crash.context = value }
        }
    }
}
