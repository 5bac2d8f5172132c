// Stand-in for the session-replay SDK's pixel-copy role interface (not in the tree) that app.async.ViewCaptureHelper
// implements; its work is the companion's copyWindowPixels, so no members are called through the type.
package capture

interface PixelCopyInstantiable
