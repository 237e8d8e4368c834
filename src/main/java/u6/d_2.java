package u6;

public interface d_2 extends k6.a_2 {
    /**
     * Parameter count of the function; k.b compares it against the expected arity.
     */
    int c();
}
