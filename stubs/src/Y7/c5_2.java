// Stands for androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt: b(owner, composer) =
// createHiltViewModelFactory(owner) (Kotlin-internal, so written in Java).
package Y7;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class c5_2 {
    private c5_2() {}

    public static ViewModelProvider.Factory b(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
