package app.model2

/**
 * Consent given for each privacy category
 */

data class ConsentEntity
/**
 * One option for each of the six privacy categories, and every one is required.
 */
internal constructor(
    val personalizedAds : ConsentOption,
    val performance : ConsentOption,
    val customerRelationship : ConsentOption,
    val socialNetworks : ConsentOption,
    val personalization : ConsentOption,
    val functional : ConsentOption,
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
        ): ConsentOption {
            // Flag is true only if the category's decimal text is in candidates, e.g. 3 matches
            // "3" but not "03".
            return ConsentOption(
                category = category,
                flag = candidates.contains(category.toString())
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
