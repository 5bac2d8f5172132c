// Stand-in for an SDK defaults holder (not in the tree): SerializableDefaults extends it; no members are called.
package app.random

open class KeyedDefaults
