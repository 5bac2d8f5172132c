// Stand-in for the session-replay SDK's media resource cache (not in the tree, not served).
package media

class MediaResourceCacheHandler
