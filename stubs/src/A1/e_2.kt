// Stands for coil3.network.HttpException as R8 merged it (built from its message; kind is the merge selector):
// a response whose code Coil does not accept.
package A1

class e_2(message: String, @JvmField val kind: Int) : RuntimeException(message)
