package app.crashlytics

import app.remote.CountryRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.ui3.Logger2

/**
 * A merged holder of two fields; the constructor picks the role and what it holds. The fields keep
 * the names of the session-replay role, which Java reads directly.
 * - kind 0, the session-replay local storage (GdprController, WipeStorageAction): fileUtil is its
 *   FileStorageUtil, path its folder;
 * - kind 1, clearWishList: the user and wish-list repositories;
 * - kind 2, getProductShippingInfo: the country repository and the logger.
 */
class ClearWishList private constructor(
    val kind: Int,
    @JvmField val fileUtil: Any?,
    @JvmField val path: Any?,
) {
    constructor(fileUtil: Any?, path: Any?) : this(0, fileUtil, path)

    constructor(userRepository: UserRepository, wishListRepository: WishListRepository) :
        this(1, userRepository, wishListRepository)

    constructor(countryRepository: CountryRepository, logger: Logger2) : this(2, countryRepository, logger)

    val userRepository: UserRepository get() = fileUtil as UserRepository
    val wishListRepository: WishListRepository get() = path as WishListRepository

    /** The two slots as ScreenChangeHandler reads them (its page info: the activity and its title). */
    val first: Any? get() = fileUtil
    val second: Any? get() = path
}
