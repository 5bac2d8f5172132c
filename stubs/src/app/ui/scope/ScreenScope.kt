// Stands for the project's app.scope.ScreenScope (the main scaffold's MainScaffoldController): the receiver of the
// product-list screen, which the first commit's RouteComposableContent (route 21) and ScreenContentLambda (kind 1)
// give their MainScaffoldController.
package app.ui.scope

typealias ScreenScope = app.scope.ScreenScope
