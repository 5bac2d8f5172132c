/*
 * Keeps a Context, given at construction, inside a ViewModel that has no other state.
 */
package actions

import android.content.Context

import androidx.lifecycle.ViewModel

class ContextViewModel(
    val appContext: Context,
) : ViewModel()
