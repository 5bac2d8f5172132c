/*
 * Holds an indexed name/value pair whose name and value are passed through CustomVarLogger
 * validators when constructed, with equality and hashing over index, name and value.
 */
package norlavo.vars

import v1.HashCombiner

internal class CustomVar(
    val index: Int,
    name: String,
    value: String
) {
    /**
     * The stored fields keep whatever the validators return, so equality and hashing see the
     * validated strings, not the raw arguments.
     */
    val name: String = CustomVarLogger.keyValidator.validate(name)
    val value: String = CustomVarLogger.valueValidator.validate(value)

    override fun equals(other: Any?): Boolean {
        if (other is CustomVar) {
            return index == other.index && name == other.name && value == other.value
        }
        return false
    }

    override fun hashCode(): Int = HashCombiner.combine(index * 31, 31, name) + value.hashCode()
    override fun toString() = "CustomVar(index=$index, name=$name, value=$value)"
}
