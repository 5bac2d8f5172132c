// Stands for androidx.appcompat.view.SupportActionModeWrapper (wrapped = its package-private mWrappedObject).
package actionmode

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

class ActionModeWrapper(context: Context, @JvmField val wrapped: CompatActionMode) :
    SupportActionModeWrapper(context, wrapped)
