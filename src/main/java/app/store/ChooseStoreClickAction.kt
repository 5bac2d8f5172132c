package app.store

/** The "choose a store" click: any no-argument callback (SwitchingAction 7 runs it). */
typealias ChooseStoreClickAction = () -> Any?
