// Stands for camerax camera2's session state callbacks holder; only passed through.
package camera

interface SessionCallbacks
