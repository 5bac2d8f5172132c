// Stand-in for an R8-named Firebase Messaging token source (not served): a() answers the token; there is none here.
package com.google.firebase.messaging

open class l_2 {
    open fun a(): String? = null
}
