/*
 * Groups wish list operations, each built by default from the repositories it needs, so callers
 * construct one object and call the operation they want.
 */
package app.usecases

import app.compat.CompatWrapper
import app.crashlytics.AddToOrRemoveFromWishList
import app.crashlytics.ClearWishList
import app.crashlytics.DrawItem
import app.crashlytics.GetWishList
import app.remote.CountryRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.wishlist.FetchWishList

/**
 * Defaults are evaluated in declaration order, and addToOrRemoveFromWishList is built from the
 * isInWishList parameter. Passing a custom isInWishList therefore also changes the default
 * add/remove operation, and isInWishList must stay declared before it. Only fetchWishList uses
 * countryRepository.
 */
data class WishListUseCases(
    val wishListRepository: WishListRepository,
    val userRepository: UserRepository,
    val countryRepository: CountryRepository,
    val fetchWishList: FetchWishList = FetchWishList(
        wishListRepository = wishListRepository,
        userRepository = userRepository,
        countryRepository = countryRepository,
    ),
    val forgetWishList: CompatWrapper = CompatWrapper(wishListRepository),
    val getWishList: GetWishList = GetWishList(
        userRepository = userRepository,
        wishListRepository = wishListRepository,
    ),
    val isInWishList: DrawItem = DrawItem(
        userRepository = userRepository,
        wishListRepository = wishListRepository,
    ),
    val addToOrRemoveFromWishList: AddToOrRemoveFromWishList = AddToOrRemoveFromWishList(
        wishListRepository = wishListRepository,
        userRepository = userRepository,
        isInWishList = isInWishList,
    ),
    val clearWishList: ClearWishList = ClearWishList(
        userRepository = userRepository,
        wishListRepository = wishListRepository,
    ),
)
