// Stand-ins for Heap core's stored user and user property (Heap's core is not in the tree and no registry serves it),
// with the fields app/ui2/UserFacetStore reads, named by the columns it selects: a user is (a environment_id,
// b user_id, c identity, d has_sent_user, e has_sent_identity); a property is (a name, b environment_id, c user_id,
// d value, e has_been_sent).
package io.heap.core.data.model

class User(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
)

class UserProperty(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: Boolean,
)
