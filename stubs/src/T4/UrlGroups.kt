// Stand-ins for the session-replay SDK's remote URL groups (not served), as app.ui.screens.SessionConfigParser
// .createRemoteConfig copies them from the project configuration: c_2 a group (its fields, elements and labels),
// b_2 a group element, d_2 a label, a_2 a part type by its JSON value a (the kinds are the SDK's; none is known here,
// so an element's type stays null).
package T4

enum class a_2(@JvmField val a: String);

class b_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val type: a_2?)

class d_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val type: a_2?)

class c_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val elements: List<b_2>, @JvmField val labels: List<d_2>,
)

// f_2: a session-replay SDK value (not served) whose bytes i app.support.SwitchLambda's last kind reads as UTF-8 text.
class f_2(@JvmField val i: ByteArray?)
