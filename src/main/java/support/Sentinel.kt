/*
 * Has only a private constructor and no members, so nothing outside it can create an instance.
 */
package support

internal class Sentinel private constructor()
