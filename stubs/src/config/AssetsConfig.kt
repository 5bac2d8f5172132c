// Stand-in for the session-replay SDK's web-view assets configuration (not in the tree, not served; its server sends it).
package config

class AssetsConfig
