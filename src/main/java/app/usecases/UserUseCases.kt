/*
 * Groups user operations built from the given repositories. Each default wraps userRepository, and
 * deleteUser also gets wishListRepository. Passing an operation explicitly replaces its default.
 */
package app.usecases

import app.compat.CompatWrapper
import app.image2.DelegatingWrapper
import app.webauthn.bridge.BridgeHandler
import app.remote.UserRepository
import app.remote.WishListRepository

data class UserUseCases(
    val userRepository: UserRepository,
    val wishListRepository: WishListRepository,
    val getUser: CompatWrapper = CompatWrapper(userRepository),
    val setUser: BridgeHandler = BridgeHandler(userRepository),
    val deleteUser: DelegatingWrapper = DelegatingWrapper(
        userRepository, wishListRepository
    ),
)
