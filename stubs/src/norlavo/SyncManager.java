// Stand-in for the session-replay SDK's events-file sync manager (not in the tree): fileState = the
// events file being written; dependencies = what a flush job needs (null: nothing is flushed).
package norlavo;

import files.EventFileState;

public final class SyncManager {
    public final EventFileState fileState;
    public Dependencies dependencies;

    public SyncManager(EventFileState fileState, Dependencies dependencies) {
        this.fileState = fileState;
        this.dependencies = dependencies;
    }

    public static final class Dependencies {
        public final Object fileState;
        public final Object apiConfig;
        public final Object logger;
        public final Object directoryPath;
        public final Object eventsFactory;
        public final Object settingsStore;
        public final Object uploadConditions;
        public final Object flagProvider;
        public final Object executor;

        public Dependencies(Object fileState, Object apiConfig, Object logger, Object directoryPath, Object eventsFactory,
                Object settingsStore, Object uploadConditions, Object flagProvider, Object executor) {
            this.fileState = fileState;
            this.apiConfig = apiConfig;
            this.logger = logger;
            this.directoryPath = directoryPath;
            this.eventsFactory = eventsFactory;
            this.settingsStore = settingsStore;
            this.uploadConditions = uploadConditions;
            this.flagProvider = flagProvider;
            this.executor = executor;
        }
    }
}
