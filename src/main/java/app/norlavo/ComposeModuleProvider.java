/*
 * Supplies a ComposeModule on request; an implementation may answer null.
 */
package app.norlavo;

import com.solraren.android.ComposeModule;

public interface ComposeModuleProvider {
    ComposeModule get();
}
