// Stand-in for the session-replay SDK's system clock/instantiation helper (not in the tree); only the type is used.
package platform

open class SystemInstantiable
