// Stand-in for the session-replay SDK's collected details (not in the tree): the details by name.
package tracking

class DetailsStore : LinkedHashMap<String, Any?>()
