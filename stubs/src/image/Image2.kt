// Stands for coil3.Image (an image held by Coil's memory cache).
package image

typealias Image2 = coil3.Image
