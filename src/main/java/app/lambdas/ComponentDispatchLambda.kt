/*
 * Wraps one nullable content value and a saved flags value as a composable Function2, and on
 * invoke uses kind to pick one of four entry points to call. The first constructor fixes kind at 0
 * and reads D0.m_2.a before storing fields; the second takes kind explicitly. Every branch ORs 1
 * into the saved flags and passes them through updateChangedFlags, ignoring the changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComponentDispatchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val content: S0.c_2?
    val changedFlags: Int

    constructor(content: S0.c_2?, changedFlags: Int) : super(2) {
        kind = 0
        // Reading m_2.a makes sure m_2 is initialized.
        D0.m_2.a
        D0.m_2.a
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(content: S0.c_2?, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                D0.m_2.a
                D0.m_2.a
                D0.m_2.b(content, composer, flags)
            }
            // Kinds other than 0, 1 and 2 all reach the else branch and call s1.o0_2.a.
            1 -> c0.p0_2.b(content, composer, updateChangedFlags(changedFlags or 1))
            2 -> o0.G_2.d(content, composer, updateChangedFlags(changedFlags or 1))
            else -> s1.o0_2.a(content, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
