package app.crashlytics

import app.model2.ProductLight
import app.remote.UserRepository
import app.remote.WishListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * A merged holder of two fields; the constructor picks the role.
 * - kind 0: the two halves of an upsert: the insert is tried first and, when it breaks a unique
 *   constraint, the update runs instead (see AppUpdateDaoImpl.upsert);
 *   the same two slots carry setBatchUserInfo's Batch tracking repository and favorite-store use case
 *   (BatchTrackingUseCases; nothing reads them yet);
 * - kind 1, getWishList: the user and wish-list repositories;
 * - kind 2: gms measurement's main-thread dispatcher (its controller);
 * - kind 3: the session-replay SDK's view update debouncer (emit hands an event to its consumer).
 */
class GetWishList private constructor(
    val kind: Int,
    @JvmField val insertionAdapter: Any,
    @JvmField val updateAdapter: Any,
) {
    constructor(insertionAdapter: Any, updateAdapter: Any) : this(0, insertionAdapter, updateAdapter)

    constructor(userRepository: UserRepository, wishListRepository: WishListRepository) :
        this(1, userRepository, wishListRepository)

    /** kind 2: gms measurement's main-thread dispatcher, holding its controller. */
    constructor(controller: app.async.MainThreadController) : this(2, controller, controller)

    /** kind 3: the session-replay SDK's view update debouncer: emit hands each event to its consumer. */
    constructor(consumer: (Any?) -> Unit) : this(3, consumer, consumer)

    @Suppress("UNCHECKED_CAST")
    fun emit(event: Any?) = (insertionAdapter as (Any?) -> Unit)(event)

    @JvmField
    val controller: Any = insertionAdapter
    val userRepository: UserRepository get() = insertionAdapter as UserRepository
    val wishListRepository: WishListRepository get() = updateAdapter as WishListRepository

    /** The wish list: Idle until it has been read once, then each list as a success. */
    operator fun invoke(): Flow<Result<List<ProductLight>>> =
        wishListRepository.wishListState.map { items -> if (items == null) IdleState else SuccessResult(items) }
}
