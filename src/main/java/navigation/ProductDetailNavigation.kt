package navigation

// The product page's navigation actions under the names its restart lambda (ProductDetailContentLambda) gives them.

typealias BackNavigation = app.navigation2.NavigationThunk
typealias ProductNavigation = app.navigation2.NavActionHandler
typealias InfoNavigation = app.navigation2.RouteNavAction
typealias OtherProductNavigation = app.navigation2.NavigationActionLambda
typealias ShippingInfoNavigation = app.navigation2.ProductSkuNavigation
typealias CartNavigation = app.navigation2.MainTabNavigation
