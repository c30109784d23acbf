/*
 * One mutable long, 0 until set, that a call writes into so its caller can read the result back.
 */
package galrario;

/**
 * A long the native player fills in, such as a port, a session or a play time.
 */
public class MutableLongBean {
    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
