// Stand-in for the session-replay SDK core's view-path settings (not served): no options.
package y5

class p6_2
