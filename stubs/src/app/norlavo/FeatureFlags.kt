// Stand-in for the session-replay SDK's captured node base class (not in the tree; the name is the
// renamer's): the base of ScrollView, TextNode ...
package app.norlavo

abstract class FeatureFlags
