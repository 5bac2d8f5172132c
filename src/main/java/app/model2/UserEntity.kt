/*
 * Identifies a user by userId alone; SetUser carries it.
 */
package app.model2

data class UserEntity(val userId: String)
