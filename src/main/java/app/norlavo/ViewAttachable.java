/*
 * Attaches into a ViewGroup and detaches given a View.
 */
package app.norlavo;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttachable {
    void attach(ViewGroup viewGroup);

    void detach(View view);
}
