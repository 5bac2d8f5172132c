/*
 * Syncs profile attributes to the Batch profile when a store result is a success or empty. With
 * tracking on, the constructor values and the result's store name are each set, or their keys
 * removed; with tracking off, all four keys are removed, and save() commits either way.
 */
package app.profile.sync

import app.model2.StoreEntity
import app.remote.BatchEventTracker
import app.usecases.BatchTrackingUseCases
import result.getValueOrNull
import com.batch.android.Batch
import result.DataEmpty
import result.Result
import result.SuccessResult
import java.util.Date

class ProfileAttributesSyncJob(private val container: BatchTrackingUseCases, private val firstName: String?, private val birthDate: Date?, private val hasFidCard: Boolean) {

    suspend operator fun invoke(event: Result<StoreEntity>) {

        // Other result kinds change nothing; DataEmpty gives a null store, which removes
        // magasin_favori.
        if (event is SuccessResult || event is DataEmpty) {
            val favoriteStore: StoreEntity? = event.getValueOrNull()
            val favoriteStoreName = favoriteStore?.name

            // The repository must be a BatchEventTracker, or this cast throws.
            val trackingEnabled = (container.batchTrackingRepository as BatchEventTracker).trackingEnabled

            if (trackingEnabled) {
                Batch.Profile.editor().run {

                    // A null value, or setAttribute returning null, removes the key so no old
                    // value remains.
                    if (firstName == null || setAttribute("firstname", firstName) == null) {
                        removeAttribute("firstname")
                    }
                    if (birthDate == null || setAttribute("birtdate", birthDate) == null) {
                        removeAttribute("birtdate")
                    }
                    setAttribute("has_fid_card", hasFidCard)
                    if (favoriteStoreName == null || setAttribute("magasin_favori", favoriteStoreName) == null) {
                        removeAttribute("magasin_favori")
                    }

                    save()
                }
            } else {
                Batch.Profile.editor().run {
                    removeAttribute("firstname")
                    removeAttribute("birtdate")
                    removeAttribute("has_fid_card")
                    removeAttribute("magasin_favori")
                    save()
                }
            }
        }
    }
}
