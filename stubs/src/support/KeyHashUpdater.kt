// Stands for the lowered key-hash update of a layout node under a readable name: update = composehelpers.KeyHashHelper.applyKeyHash.
package support

typealias KeyHashUpdater = composehelpers.KeyHashHelper
