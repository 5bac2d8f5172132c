// Stand-ins for the session-replay SDK's capture format kinds (not in the tree): a single format, or a composite
// holding several single ones.
package format

interface Format

open class SingleFormat : Format

open class CompositeFormat(val formats: List<SingleFormat> = emptyList()) : Format
