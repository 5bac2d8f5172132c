/*
 * Event builder holding public, mutable enabled, name, tags and type values; createAction passes
 * this factory itself to a new ConfigAction.
 */
package app.norlavo;

import norlavo.vars.CustomVar;

public final class ConfigActionFactory extends EventBuilder {
    public boolean enabled;
    public String name;
    public CustomVar[] tags;
    public int type;

    @Override
    public final SessionEvent createAction() {
        return new ConfigAction(this);
    }

    public ConfigActionFactory(int i) {
        super(i);
    }
}
