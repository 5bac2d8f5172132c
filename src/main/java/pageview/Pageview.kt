package pageview

import io.heap.core.common.proto.CommonProtos.LibraryInfo
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo

data class Pageview internal constructor(
    val sessionInfo: SessionInfo,
    val pageviewInfo: PageviewInfo,
    val sourceLibrary: LibraryInfo?,
    val bridge: Any?,
    val properties: PageviewProperties,
    val userInfo: Any?,
) {

    companion object {
        /**
         * Built from the default provider on first access; the same instance is returned
         * afterwards.
         */
        val DEFAULT_SERIALIZER = lazy(DefaultPageviewProvider.DEFAULT)
    }
}
