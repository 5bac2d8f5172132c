// Stands for material's SwipeDismissBehavior.SettleRunnable (package-private there): runs the behaviour's own one.
package dismiss;

import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissFields;

public final class SettleRunnable implements Runnable {
    private final Runnable settle;

    public SettleRunnable(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
        this.settle = SwipeDismissFields.settleRunnable(behavior, view, dismiss);
    }

    @Override public void run() { settle.run(); }
}
