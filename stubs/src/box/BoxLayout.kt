// Stands for androidx.compose.foundation.layout.BoxKt under a readable name: measurePolicyFor = maybeCachedBoxMeasurePolicy
// (app.layout.BoxLayout).
package box

typealias BoxLayout = app.layout.BoxLayout
