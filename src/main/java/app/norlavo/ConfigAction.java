package app.norlavo;

import norlavo.vars.CustomVar;

/**
 * Event carrying a named setting (its on/off state, kind and tags), copied from its builder.
 */
public final class ConfigAction extends SessionEvent {
    public final boolean enabled;
    public final String name;
    public final CustomVar[] tags;
    public final int configType;

    public ConfigAction(ConfigActionFactory configActionFactory) {
        super(configActionFactory);
        this.enabled = configActionFactory.enabled;
        this.name = configActionFactory.name;
        this.tags = configActionFactory.tags;
        this.configType = configActionFactory.type;
    }

    @Override
    public final void logEvent() {
        // A builder without tags logs 0 tags.
        SessionEvent.logger.logFormat("Config - Name: %s - Enabled: %b - Type: %d - Tags: %d",
                this.name, this.enabled, this.configType, this.tags == null ? 0 : this.tags.length);
    }
}
