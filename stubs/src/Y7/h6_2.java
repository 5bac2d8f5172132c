// Stands for kotlin.ResultKt: d(result) = throwOnFailure(result). Java, because the stdlib function is
// published only to inline code.
package Y7;

public final class h6_2 {
    private h6_2() {}

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
