/*
 * A serializable record pairing a photo code with its view count.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
public data class CurrentColorImageModel(val viewCount: Int, val photoCode: String) {

    /**
     * Secondary constructor for callers that have only a photo code; viewCount starts at 1.
     */
    public constructor(
        photoCode: String
    ) : this(1, photoCode)
}
