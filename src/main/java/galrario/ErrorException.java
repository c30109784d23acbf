/*
 * A checked exception that carries an int code beside its message; the code is fixed at
 * construction.
 */
package galrario;

/**
 * A failed stream operation: a numeric code and its message.
 */
public class ErrorException extends Exception {
    private final int code;

    public ErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Code 3 with message "y" prints as ErrorException{code=3, message='y'}.
        return "ErrorException{code=" + code + ", message='" + getMessage() + "'}";
    }
}
