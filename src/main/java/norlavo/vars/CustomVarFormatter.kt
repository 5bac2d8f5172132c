/*
 * Formats a CustomVar as one line, e.g. "[2] a: b".
 */
package norlavo.vars

internal object CustomVarFormatter : Function1<CustomVar, String> {
    override fun invoke(customVar: CustomVar) = "[${customVar.index}] ${customVar.name}: ${customVar.value}"
}
