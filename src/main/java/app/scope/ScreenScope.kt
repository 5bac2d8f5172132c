package app.scope

import activity.main.coroutines.MainScaffoldController

// The receiver of the screens under this name (ComposableContentLambda's restart calls, ThirdLibScreen) is the main
// scaffold's controller: the first commit's RouteComposableContent passes its MainScaffoldController in the same slot
// of the same screens (LensSelectorContent, ReceiptScreen, OnboardingScreen, m0_2.d), and appNavigation is its extension.
typealias ScreenScope = MainScaffoldController
