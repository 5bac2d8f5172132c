// Stand-in for the session-replay SDK's captured crash (core absent): when it happened and the crash message.
package crashdata

import com.solraren.proto.mobilestacktrace.v1.MobileStacktrace

class WrappedCrash(@JvmField val timestamp: Long, @JvmField val crash: MobileStacktrace.Crash)
