/*
 * Fills the injected fields of the login redirect activity from the application graph behind the
 * activity component. Shared services are read from its numbered providers. The use-case objects
 * are built freshly on each call around repositories taken from those providers.
 */
package app.auth3

import app.di.ServiceModule
import app.usecases.BatchTrackingUseCases
import app.usecases.CartUseCases
import app.usecases.UserUseCases
import app.usecases.WishListUseCases
import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity

/**
 * The activity component's injection of JaltaLiaLoginRedirectActivity: sets its injected fields
 * from the application graph that the activity component (ServiceModule) holds. The use cases are
 * unscoped, built for each activity.
 */
fun AuthInjector.injectJaltaLiaLoginRedirectActivity(activity: JaltaLiaLoginRedirectActivity) {
    // The receiver must be the ServiceModule; any other AuthInjector fails this cast with a
    // ClassCastException before any field is set.
    val c = (this as ServiceModule).component
    activity.reach5Factory = c.provider22.get() as app.identity.IdentityClient
    activity.authUseCases = c.provider21.get() as app.usecases.AuthUseCases
    // The cart use cases wrap the cart repository from provider70, built anew on each call rather
    // than taken from the graph.
    activity.cartUseCases = CartUseCases(c.provider70.get() as app.remote.CartRepository)
    activity.batchTrackingUseCases = BatchTrackingUseCases(
        c.provider6.get() as app.analytics.BatchTrackingRepository,
        c.provider60.get() as app.remote.StoreRepository
    )
    // User and wish-list use cases both draw on provider61 and provider68, with the arguments in a
    // different order for each.
    activity.userUseCase = UserUseCases(
        c.provider61.get() as app.remote.UserRepository,
        c.provider68.get() as app.remote.WishListRepository
    )
    activity.notificationProvider = c.provider1.get() as app.context.NotificationProvider
    activity.accountUseCases = c.provider29.get() as app.usecases.AccountUseCases
    activity.wishListUseCase = WishListUseCases(
        c.provider68.get() as app.remote.WishListRepository,
        c.provider61.get() as app.remote.UserRepository,
        c.provider15.get() as app.remote.CountryRepository
    )
    // The logger is set last, after every other field.
    activity.logger = c.provider18.get() as app.ui3.Logger2
}
