// Stands for okio.ByteString: l_2(bytes) is a ByteString over the bytes (Java, so the constructor Kotlin keeps internal
// can be reached).
package Tf;

public class l_2 extends okio.ByteString {
    public l_2(byte[] data) {
        super(data);
    }
}
