// Stands for a merged holder of three values (here the third is the call of a callback-executor call).
package app.common

class ObjectHolder(@JvmField val first: Any? = null, @JvmField val second: Any? = null, @JvmField val third: Any? = null)
