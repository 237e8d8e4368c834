// Shrinker name of androidx.webkit's WebMessageCompat (served) as shrunk: a is the string data, b the type
// (0 string, 1 array buffer).
package O0;

public final class b_2 {
    public final String a;
    public final byte[] arrayBuffer;
    public final int b;

    public b_2(String data) {
        this.a = data;
        this.arrayBuffer = null;
        this.b = 0;
    }

    public b_2(byte[] arrayBuffer) {
        this.a = null;
        this.arrayBuffer = arrayBuffer;
        this.b = 1;
    }
}
