/*
 * Turns a Throwable into a localized, user-facing message from the app's string resources.
 * getErrorMessage first checks for BaseException, then dispatches on its subtype, then on the key
 * or error code that subtype carries. Every case it does not match falls back to the generic error
 * message. Instances report their simple class name from toString and derive hashCode from that
 * name, and hasErrorInfo is a separate check on ErrorPayload.
 */
package app.ui2

import app.R

import android.content.Context
import app.error2.BaseException
import app.error2.CartError
import app.error2.EmptyAutocompleteCityListError
import app.error2.InternalException
import app.error2.NotInitializedException
import app.error2.JaltaLiaError2
import app.error2.SdkException
import app.error2.UiError
import app.error2.UiErrorType
import app.error2.UserNotLoggedInError
import app.error2.WishListError
import app.payload.ErrorPayload
import java.util.Locale

abstract class ErrorMessages {

    // Variant selector: 3 uses the simple class name for toString and hashCode.
    @JvmField
    val typeId: Int = 3

    /**
     * typeId is a val fixed at 3 here, so this always hashes the simple class name. Two instances
     * of the same subclass therefore share a hash, while equals keeps its default behaviour in
     * this class.
     */
    override fun hashCode(): Int = when (typeId) {
        3 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * simpleName is null for anonymous subclasses, and in that case the !! throws.
     */
    override fun toString(): String = when (typeId) {
        3 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {

        /**
         * True when any of code, message or cause is non-null, or when details has entries. A
         * payload with all three null and empty details gives false.
         */
        @JvmStatic
        fun ErrorPayload.hasErrorInfo() = listOfNotNull(code, message, cause).isNotEmpty() || details.isNotEmpty()

        /**
         * Returns some string for any Throwable, and does no lookups beyond Context.getString.
         */
        @JvmStatic
        fun getErrorMessage(
            throwable: Throwable, context: Context,
        ): String {
            // Branches are tried top to bottom and only the first match counts. JaltaLiaError2
            // keys and WishListError codes must match exactly, including case. CartError codes are
            // uppercased with Locale.ROOT first, so "outOfStock" matches "OUTOFSTOCK" whatever the
            // device locale. Several listed keys resolve to the same resource as the else branch,
            // so removing them would not change the output.
            return when (throwable) {
                is BaseException -> when (throwable) {
                    is JaltaLiaError2 -> when (throwable.key) {
                        "error.accessToken.expired",
                        "error.accessToken.freshness",
                        "error.accessToken.invalid",
                        "error.accessToken.unexpected",
                        "error.accessToken.missing",
                        "error.facebook.authCode.expired",
                        "error.facebook.authCode.invalid.expired",
                        "error.refreshToken.expired",
                        "error.refreshToken.revoked"
                            -> context.getString(R.string.login_nav_reauth_description)

                        "error.profile.identity.notFound" -> context.getString(R.string.common_jaltalia_identity_not_found)

                        "error.phoneNumberAlreadyInUse",
                        "error.phoneNotFound",
                        "error.account.permanentlySuspended",
                        "error.account.temporarilySuspended",
                        "error.account.permanentlySuspended.trashAccount",
                        "error.accountBlockedAfterMultipleLoginAttempts",
                        "error.email.alreadyInUse",
                        "error.email.notFound",
                        "error.invalidEmailOrPassword",
                        "error.invalidOldPassword",
                        "error.invalidPhoneNumberOrPassword",
                        "error.password.policy",
                        "error.updateSamePassword",
                            -> context.getString(R.string.common_message_errorMessage)
                        else -> context.getString(R.string.common_message_errorMessage)
                    }

                    is UiError -> when (throwable.code) {
                        // This inner when has no else, so the compiler requires its branches to
                        // cover every UiErrorType value, and any new value needs a branch here.
                        UiErrorType.UNKNOWN -> context.getString(R.string.common_message_errorMessage)
                    }

                    is WishListError -> when (throwable.errorCode) {
                        "OUTOFSTOCK",
                        "BASIC_SKU_NOT_FOUND",
                        "MKP_OFFER_NOT_FOUND",
                        "BASIC_WITHOUT_PRICE",
                        "REFERENCE_COLOR_NOT_FOUND"
                            -> context.getString(R.string.wishlist_add_error_not_available)
                        "LIMIT_TOTAL_QUANTITY",
                        "MKP_OFFER_INSUFFICIENT_STOCK",
                            -> context.getString(R.string.wishlist_add_error_customized_out_of_stock)
                        "CUSTOMIZED_SKU_INSUFFICIENT_STOCK"
                            -> context.getString(R.string.wishlist_add_error_customized_out_of_stock)
                        else -> context.getString(R.string.common_message_errorMessage)
                    }

                    is CartError -> when (throwable.errorCode.uppercase(Locale.ROOT)) {
                        "OUTOFSTOCK"
                            -> context.getString(R.string.cartaddtocart_dialog_error_message_outofstock_msg)
                        "BASIC_SKU_NOT_FOUND",
                        "MKP_OFFER_NOT_FOUND",
                        "BASIC_WITHOUT_PRICE",
                        "REFERENCE_COLOR_NOT_FOUND"
                            -> context.getString(2131886814)
                        "LIMIT_TOTAL_QUANTITY",
                        "MKP_OFFER_INSUFFICIENT_STOCK",
                            -> context.getString(R.string.cartaddtocart_dialog_error_message_limited_msg)
                        "CUSTOMIZED_SKU_INSUFFICIENT_STOCK"
                            -> context.getString(R.string.cartaddtocart_dialog_error_message_limited_msg)
                        else -> context.getString(R.string.common_message_errorMessage)
                    }

                    is EmptyAutocompleteCityListError -> context.getString(R.string.common_message_errorMessage)

                    is UserNotLoggedInError -> context.getString(R.string.common_message_errorMessage)

                    is SdkException -> context.getString(R.string.common_message_errorMessage)
                    is InternalException -> context.getString(R.string.common_message_errorMessage)
                    is NotInitializedException -> context.getString(R.string.common_message_errorMessage)
                    // BaseException is an open Java class, so its other subtypes get the generic text.
                    else -> context.getString(R.string.common_message_errorMessage)
                }
                else -> context.getString(R.string.common_message_errorMessage)
            }
        }

    }

}
