// Stands for an image-request listener of the request monitor (only its identity is logged).
package app.camera

interface RequestListener
