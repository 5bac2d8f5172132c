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

    /** A stored user awaiting upload: ids, identity, what is left to send, unsent properties and its sessions. */
    data class Pageview2(val environmentId: String, val userId: String, val identity: String?, val needsUserUpload: Boolean,
        val needsIdentityUpload: Boolean, val pendingProperties: Map<String, String>, val sessionIds: List<String>)

    companion object {
        /**
         * Built from the default provider on first access; the same instance is returned
         * afterwards.
         */
        val DEFAULT_SERIALIZER = lazy(DefaultPageviewProvider.DEFAULT)
    }
}
