/*
 * Bundles the account use cases, each built by default from the shared account repository;
 * mergeAccountFavoriteStore also takes the auth and store repositories.
 */
package app.usecases

import app.compat.CompatWrapper
import app.image2.DelegatingWrapper
import app.product.AccountHolder
import app.product.ProductService
import app.remote.AccountRepository
import app.remote.AuthStoreManager
import app.remote.StoreRepository

/**
 * Defaults read earlier parameters, so the repositories must stay first; copy() with a new
 * repository keeps use cases bound to the old one.
 */
data class AccountUseCases(
    val accountRepository: AccountRepository,
    val storeRepository: StoreRepository,
    val authRepository: AuthStoreManager,
    val fetchAccountInfo: DelegatingWrapper = DelegatingWrapper(accountRepository),
    val refreshAccountInfoUseCase: AccountHolder = AccountHolder(accountRepository, 1),
    val getAccountInfo: CompatWrapper = CompatWrapper(accountRepository),
    val mergeAccountFavoriteStore: ProductService = ProductService(accountRepository, authRepository, storeRepository),
    val getFidCardNumberUseCase: CompatWrapper = CompatWrapper(accountRepository),
    val clearAccountInfo: AccountHolder = AccountHolder(accountRepository, 0)
)
