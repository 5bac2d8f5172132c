package app.wishlist2

import activity.main.coroutines.MainScaffoldController

/**
 * The logged-out login flow as LoggedOutLoginAction starts it: the identity service is asked for
 * (MainScaffoldController.notifyResult); [onSuccess] then launches the login, [onError] reports the
 * failure. [onError] is a Kotlin or a Java-typed Function0 (DelegateSetterLambda), hence Function.
 */
@Suppress("UNCHECKED_CAST")
fun MainScaffoldController.startLogin(onError: Function<*>, onSuccess: () -> Any?) =
    notifyResult(onError = { (onError as () -> Any?).invoke() }, onSuccess = { onSuccess() })
