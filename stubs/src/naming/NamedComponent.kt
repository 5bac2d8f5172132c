// Stand-in for a named SDK component contract (getName).
package naming

interface NamedComponent {
    fun getName(): String
}
