package app.model2

/**
 * Consent given for each privacy category
 */

data class ConsentEntity2
/**
 * One option for each of the six privacy categories, and every one is required.
 */
internal constructor(
    val personalizedAds : ConsentFlag,
    val performance : ConsentFlag,
    val customerRelationship : ConsentFlag,
    val socialNetworks : ConsentFlag,
    val personalization : ConsentFlag,
    val functional : ConsentFlag,
){
    // Helpers to build options and encode them, e.g. key PRIVACY_CAT_2 with value "1" or "0".
    companion object {

        /**
         * Method builting the consent
         *
         * @param category Category
         * @param candidates List of categories asked
         * @return Category consented
         */

        fun build(
            category: Int,
            candidates: List<String>
        ): ConsentFlag {
            // Flag is true only if the category's decimal text is in candidates, e.g. 3 matches
            // "3" but not "03".
            return ConsentFlag(
                category = category,
                enabled = candidates.contains(category.toString())
            )
        }

        /**
         * Key of a category
         *
         * @param category Category interested
         * @return Key of the category
         */

        fun categoryKey(category: Int) = "PRIVACY_CAT_$category"

        /**
         * Turn a flag into "1" or "0" depending of the case
         *
         * @param flag Flag
         * @return 1 or 0 depending on the flag
         */

        fun toFlag(flag: Boolean) = if (flag) "1" else "0"
    }
}
