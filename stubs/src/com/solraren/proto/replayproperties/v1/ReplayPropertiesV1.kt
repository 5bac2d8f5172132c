// Stand-in for the session-replay SDK's replay properties protobuf (not served), under the R8 names its caller uses:
// ReplayProperties.i() = newBuilder(); on the builder d() = copyOnWrite, b = the message being built, b() = build();
// the static setters b / e / d / a / c set the sample rate, user id, session id, screen number and the time spent on
// the last screen.
package com.solraren.proto.replayproperties.v1

class ReplayPropertiesV1 {
    class ReplayProperties {
        var sampleRate = 0
        var userId = ""
        var sessionId = 0
        var screenNumber = 0
        var timeOnLastScreen = 0L

        class Builder {
            @JvmField
            val b: Any = ReplayProperties()

            fun d() = Unit

            fun b(): Any = b
        }

        companion object {
            @JvmStatic
            fun i(): Builder = Builder()

            @JvmStatic
            fun b(message: ReplayProperties, sampleRate: Int) {
                message.sampleRate = sampleRate
            }

            @JvmStatic
            fun e(message: ReplayProperties, userId: String) {
                message.userId = userId
            }

            @JvmStatic
            fun d(message: ReplayProperties, sessionId: Int) {
                message.sessionId = sessionId
            }

            @JvmStatic
            fun a(message: ReplayProperties, screenNumber: Int) {
                message.screenNumber = screenNumber
            }

            @JvmStatic
            fun c(message: ReplayProperties, timeOnLastScreen: Long) {
                message.timeOnLastScreen = timeOnLastScreen
            }
        }
    }
}
