/*
 * Carries one user profile as a value: names, contact details with their verification flags, auth
 * types, custom fields, consents and creation and update times held as strings, every one nullable
 * so any may be absent.
 */
package app.model2

/**
 * Being a data class, equality, hashing and copy go by all fields; consents is a LinkedHashMap, so
 * its keys keep insertion order, unlike the plain Map used for custom fields.
 */
data class AuthProfileEntity (
            val uid:                 String?,
            val givenName:           String?,
            val middleName:          String?,
            val familyName:          String?,
            val name:                String?,
            val nickname:            String?,
            val birthdate:           String?,
            val profileURL:          String?,
            val picture:             String?,
            val externalId:          String?,
            val authTypes:           List<String>?,
            val username:            String?,
            val gender:              String?,
            val email:               String?,
            val emailVerified:       Boolean?,
            val phoneNumber:         String?,
            val phoneNumberVerified: Boolean?,
            val locale:              String?,
            val bio:                 String?,
            val customFields:        Map<String, Any?>?,
            val consents:            LinkedHashMap<String, Any?>?,
            val createdAt:           String?,
            val updatedAt:           String?,
            val liteOnly:            Boolean?,
            val company:             String?
        ) {
}
