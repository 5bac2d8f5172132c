// Stand-in for an R8-merged class (not in the tree). Role used by the session-replay GdprController
// and WipeStorageAction: the SDK's local storage (fileUtil = its FileStorageUtil, path = its folder).
// Other roles of the merged class (wish-list use case ...) are not here yet: add them as members.
package app.crashlytics

class ClearWishList(
    @JvmField val fileUtil: Any?,
    @JvmField val path: Any?,
)
