/*
 * Holds an image for processing in one of two forms. It can wrap a media Image with caller-given
 * size and rotation and the YUV_420_888 format, or a Bitmap whose size comes from the bitmap, with
 * rotation 0 and format -1. Rotation is restricted to right angles by validateRotation.
 */
package vision.image;

import http.JsonRequestBody;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import checks.Preconditions;

public final class InputImage {

  /**
   * Stays null for bitmap input, which makes getPlanes2 return null.
   */
  public volatile JsonRequestBody imageHolder;
  public volatile Bitmap bitmap;
  public final int width;
  public final int height;
  public final int rotationDegrees;
  public final int format;

  public InputImage(Image mediaImage, int width, int height, int rotationDegrees) {
    this.imageHolder = new JsonRequestBody(25, mediaImage);
    this.width = width;
    this.height = height;
    // Validation runs before the field is set, so an invalid angle such as 45 fails construction.
    validateRotation(rotationDegrees);
    this.rotationDegrees = rotationDegrees;
    this.format = ImageFormat.YUV_420_888;
  }

  public InputImage(Bitmap bitmap) {
    Preconditions.checkNotNull(bitmap);
    this.bitmap = bitmap;
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    validateRotation(0);
    this.rotationDegrees = 0;
    // Bitmap input has no image format
    this.format = -1;
  }

  public static void validateRotation(int rotationDegrees) {
    Preconditions.checkArgument(
        "Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
        rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270);
  }

  public final Image.Plane[] getPlanes2() {
    if (imageHolder == null) {
      return null;
    }
    // Planes come from the wrapped media Image held by imageHolder.
    return ((Image) imageHolder.image).getPlanes();
  }
}
