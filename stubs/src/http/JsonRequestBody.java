// Stands for an R8-merged holder (an ML Kit input-image media holder among other roles; kind picks the role): image is
// the held android.media.Image.
package http;

public final class JsonRequestBody {
    public final int kind;
    public final Object image;

    public JsonRequestBody(int kind, Object image) {
        this.kind = kind;
        this.image = image;
    }
}
