// Stands for kotlinx.coroutines.channels.ChannelResult's getOrNull, called on the boxed result: a(result).
package gf

import kotlinx.coroutines.channels.ChannelResult

object q_2 {
    fun a(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
