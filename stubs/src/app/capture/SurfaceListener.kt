// Stands for CameraX's listener told when a preview surface is handed over.
package app.capture

interface SurfaceListener
