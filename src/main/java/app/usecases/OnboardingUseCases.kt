/*
 * Bundles onboarding use cases: the readiness check reads the country, store, user and privacy
 * repositories, while the reset is built from an integer alone.
 */
package app.usecases

import app.remote.AuthStoreManager
import app.remote.CountryRepository
import app.remote.PrivacyRepository
import app.remote.StoreRepository
import app.remote.UserRepository
import app.telemetry.MultiPurposeAdapter
import store.readiness.ReadinessChecker

/**
 * authRepository feeds no default here; named arguments keep the four repositories from being
 * swapped.
 */
data class OnboardingUseCases(
    val countryRepository: CountryRepository,
    val storeRepository: StoreRepository,
    val userRepository: UserRepository,
    val privacyRepository: PrivacyRepository,
    val authRepository: AuthStoreManager,
    val onboardingStatus: ReadinessChecker = ReadinessChecker(
        countryRepository = countryRepository,
        storeRepository = storeRepository,
        userRepository = userRepository,
        privacyRepository = privacyRepository,
    ),
    val resetOnboarding: MultiPurposeAdapter = MultiPurposeAdapter(7)
)
