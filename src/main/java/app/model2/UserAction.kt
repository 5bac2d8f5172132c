package app.model2

/**
 * What the user sync gives (userSync in ConsentSyncHandler): SetUser with the stored user, or, with
 * no stored user, UserSyncEmpty or UserSyncNone. Only SetUser carries a user.
 */
sealed class UserAction {
    abstract val user: UserEntity?
}

/** No stored user, the fallback result. */
object UserSyncEmpty : UserAction() {
    override val user: UserEntity? = null
}

/** No stored user. */
object UserSyncNone : UserAction() {
    override val user: UserEntity? = null
}
