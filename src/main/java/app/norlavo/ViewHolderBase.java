/*
 * Scroller state that also exposes its view through an abstract getView.
 */
package app.norlavo;

import android.view.View;

public abstract class ViewHolderBase extends ScrollerState {
    public abstract View getView();
}
