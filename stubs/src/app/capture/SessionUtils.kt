// Stands for a registered camera-session callback (CameraX's copy).
package app.capture

interface SessionUtils
