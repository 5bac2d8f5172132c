// Stand-in for the session-replay SDK's crash protobuf (not served): Crash.j(bytes) parses; f() is the metadata
// (g platform, h session, i user id, j screen), g() the crash id, h() the crash time. The stand-in reads nothing from
// the bytes: every field is empty.
package com.solraren.proto.mobilestacktrace.v1

class MobileStacktrace {
    class Metadata {
        fun g(): String = ""
        fun h(): String = ""
        fun i(): String = ""
        fun j(): String = ""
    }

    class Crash {
        private val metadata = Metadata()
        fun f(): Metadata = metadata
        fun g(): String = ""
        fun h(): Long = 0L

        companion object {
            @JvmStatic
            fun j(bytes: ByteArray): Crash = Crash()
        }
    }
}
