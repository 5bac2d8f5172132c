/*
 * Supplies a fixed blank Pageview, with default proto session and pageview info, empty properties
 * and no source library, bridge or user; DEFAULT is one shared provider.
 */
package pageview

import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo

internal class DefaultPageviewProvider : () -> Pageview {

    companion object {
        val DEFAULT = DefaultPageviewProvider()
    }

    override fun invoke() = Pageview(
        sessionInfo = SessionInfo.getDefaultInstance(),
        pageviewInfo = PageviewInfo.getDefaultInstance(),
        sourceLibrary = null,
        bridge = null,
        properties = PageviewProperties.EMPTY,
        userInfo = null
    )
}
