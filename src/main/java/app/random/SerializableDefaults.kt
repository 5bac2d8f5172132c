/*
 * Makes KeyedDefaults usable with Java serialization, adding no members of its own.
 */
package app.random

import java.io.Serializable

class SerializableDefaults : KeyedDefaults(), Serializable
