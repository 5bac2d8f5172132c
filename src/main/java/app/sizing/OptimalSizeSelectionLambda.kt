/*
 * Builds an updated copy of the optimalSize snapshot captured at construction and passes it to
 * setOptimalSizeInfos; since every call starts from that snapshot, a field set by an earlier call
 * on the same instance is absent from the next copy.
 */
package app.sizing

import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender

// Updates one field of the optimal size infos; enum values arrive as their names
class OptimalSizeSelectionLambda(
	private val setOptimalSizeInfos: (OptimalSizeInfosUiState) -> Unit,
	private val optimalSize: OptimalSizeInfosUiState,
	private val mode: Int
) : (Any?) -> Unit {
	
	/**
	 * Modes: 0 belly shape, 1 hip shape from BraColorEnum names, 2 gender, 3 bra band, 4 height,
	 * any other value loosening from BraSizeEnum names; each call hands over a full copy.
	 */
	override fun invoke(value: Any?) {
		when (mode) {
			0 -> {
				// A non-null value that is not a String throws ClassCastException; null skips the
				// search and the copy sets bellyShape to null.
				val name = value as String?
				var selectedThing: BellyShape? = null
				
				if (name != null) {
					val available = BellyShape.values()
					var index = 0
					
					// Linear scan with an exact, case-sensitive name match: for a name matching no
					// constant the loop ends with index equal to the array size and selectedThing
					// still null, so the field is cleared rather than kept.
					while (true) {
						if (index >= available.size) break else {
							val bellyShape = available[index]
							if (bellyShape.name == name) {
								selectedThing = bellyShape
								break
							} else {
								index++
							}
						}
					}
				}
				
				setOptimalSizeInfos(optimalSize.copy(bellyShape = selectedThing))
			}
			
			1 -> {
				val name = value as String?
				var selectedThing: BraColorEnum? = null
				
				if (name != null) {
					val available = BraColorEnum.values()
					var index = 0
					
					while (true) {
						if (index >= available.size) break else {
							val braColor = available[index]
							if (braColor.name == name) {
								selectedThing = braColor
								break
							} else {
								index++
							}
						}
					}
				}
				// Same lookup as mode 0; the found constant, or null, goes into hipShape.
				setOptimalSizeInfos(optimalSize.copy(hipShape = selectedThing))
			}
			
			2 -> {
				val name = value as String?
				var selectedThing: Gender? = null
				
				if (name != null) {
					val available = Gender.values()
					var index = 0
					
					while (true) {
						if (index >= available.size) break else {
							val gender = available[index]
							if (gender.name == name) {
								selectedThing = gender
								break
							} else {
								index++
							}
						}
					}
				}
				setOptimalSizeInfos(optimalSize.copy(gender = selectedThing))
			}
			
			// Unlike the name modes, null is not accepted: the cast throws for null or any non-Int
			// value.
			3 -> setOptimalSizeInfos(
				optimalSize.copy(braBand = value as Int)
			)
			
			4 -> setOptimalSizeInfos(optimalSize.copy(height = value as Int))
			else -> {
				// Reached for every mode besides 0 to 4, negative values included.
				val name = value as String?
				var selectedThing: BraSizeEnum? = null
				
				if (name != null) {
					val available = BraSizeEnum.values()
					var index = 0
					
					while (true) {
						if (index >= available.size) break else {
							val braSize = available[index]
							if (braSize.name == name) {
								selectedThing = braSize
								break
							} else {
								index++
							}
						}
					}
				}
				setOptimalSizeInfos(optimalSize.copy(loosening = selectedThing))
			}
		}
	}
}
