/*
 * A UserAction that carries the UserEntity to set as the user.
 */
package app.model2

data class SetUser(override val user: UserEntity) : UserAction()
