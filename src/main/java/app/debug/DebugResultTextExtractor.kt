package app.debug

import app.model2.UserAction

/**
 * The text the debug screen shows for a user result: the stored user's id, null when no user is
 * stored. One shared instance, as the merged lambda singleton it stands for.
 */
class DebugResultTextExtractor private constructor() : (Any?) -> String? {
    override fun invoke(value: Any?): String? = (value as UserAction?)?.user?.userId

    companion object {
        @JvmField val instance: DebugResultTextExtractor = DebugResultTextExtractor()
    }
}
