// Stand-in for an action interface that R8 merged into app.async.FeatureConfigProvider (its SDK is not in the tree):
// perform().
package capture

interface Action {
    fun perform()
}
