package app.crashlytics

import app.remote.CountryRepository
import app.remote.RecommendationsRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.serialization.FileWriteStrategy
import app.ui3.Logger2

/**
 * A merged use-case holder: the constructor picks the role and what it holds.
 * - kind 0, addToOrRemoveFromWishList: the wish-list and user repositories and the isInWishList
 *   check (wishListChecker);
 * - kind 1, getCompleteLookProducts: the country and recommendations repositories and the logger;
 * - kind 2, the single-event file writer of the logs/RUM storage (SwitchRunnable kind 0): its strategy.
 */
class AddToOrRemoveFromWishList private constructor(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    constructor(wishListRepository: WishListRepository, userRepository: UserRepository, isInWishList: DrawItem) :
        this(0, wishListRepository, userRepository, isInWishList)

    constructor(countryRepository: CountryRepository, recommendationsRepository: RecommendationsRepository, logger: Logger2) :
        this(1, countryRepository, recommendationsRepository, logger)

    constructor(strategy: FileWriteStrategy) : this(2, strategy, null, null)

    val strategy: FileWriteStrategy get() = first as FileWriteStrategy

    val wishListRepository: WishListRepository get() = first as WishListRepository
    val userRepository: UserRepository get() = second as UserRepository
    val wishListChecker: DrawItem get() = third as DrawItem
}
