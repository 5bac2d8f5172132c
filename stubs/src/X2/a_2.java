// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty: b = the instance.
package X2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {}
}
