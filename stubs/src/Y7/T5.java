// Stands for androidx.lifecycle.viewmodel.compose.ViewModelKt: h(modelClass, owner, factory, extras,
// composer) = viewModel(modelClass, owner, factory = factory, extras = extras).
package Y7;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class T5 {
    private T5() {}

    public static <VM extends ViewModel> VM h(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                              CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
