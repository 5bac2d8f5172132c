/*
 * Turns one picker value into an updated copy of optimalSizeInfos and passes that copy to
 * setOptimalSize, with kind choosing which field is written. String values are matched to enum
 * constants by exact name. Boolean and Int values are cast directly.
 */
package app.sizing

import app.model2.BellyShape
import app.model2.BraColorEnum
import app.model2.BraSizeEnum
import app.model2.Gender

class OptimalSizeSetter(
    val setOptimalSize: (OptimalSizeInfosUiState) -> Unit,
    val optimalSizeInfos: OptimalSizeInfosUiState,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each call copies the snapshot captured at construction, so only the chosen field differs
     * from that snapshot. Kinds 0 to 7 each pick a field; any other kind, such as 8 or -1, falls
     * to else and writes braCup.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                setOptimalSize(optimalSizeInfos.copy(ignoreBra = value as Boolean))
            }

            1 -> {
                // A null value, or a name that matches no constant, leaves the field null. For
                // example, a string that is not a constant's name clears loosening.
                setOptimalSize(
                    optimalSizeInfos.copy(
                        loosening = (value as String?)?.let { raw ->
                            BraSizeEnum.values().firstOrNull { it.name == raw }
                        },
                    ),
                )
            }

            2 -> {
                setOptimalSize(
                    optimalSizeInfos.copy(
                        bellyShape = (value as String?)?.let { raw ->
                            BellyShape.values().firstOrNull { it.name == raw }
                        },
                    ),
                )
            }

            3 -> {
                setOptimalSize(
                    optimalSizeInfos.copy(
                        hipShape = (value as String?)?.let { raw ->
                            BraColorEnum.values().firstOrNull { it.name == raw }
                        },
                    ),
                )
            }

            4 -> {
                // A value that is not an Int, including null, makes the cast throw before
                // setOptimalSize is called.
                setOptimalSize(optimalSizeInfos.copy(height = value as Int))
            }

            5 -> {
                setOptimalSize(optimalSizeInfos.copy(weight = value as Int))
            }

            6 -> {
                setOptimalSize(
                    optimalSizeInfos.copy(
                        gender = (value as String?)?.let { raw ->
                            Gender.values().firstOrNull { it.name == raw }
                        },
                    ),
                )
            }

            7 -> {
                setOptimalSize(optimalSizeInfos.copy(braBand = value as Int))
            }

            else -> {
                setOptimalSize(optimalSizeInfos.copy(braCup = value as Int))
            }
        }
    }
}
