// Stands for androidx.compose.ui.text.style.TextAlign, boxed (the nullable textAlign argument that
// text2.TextCallbackInvoker hands on to app.ui4.UiHelpers.TextBody).
package text2

typealias TextVariant = androidx.compose.ui.text.style.TextAlign
