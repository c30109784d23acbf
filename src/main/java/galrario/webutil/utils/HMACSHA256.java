/*
 * Computes an HMAC-SHA256 with the JDK's Mac and returns the 32-byte result as 64 lower-case hex
 * digits.
 */
package galrario.webutil.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 of data with key, as lower-case hex.
 */
public class HMACSHA256 {
    public static String HMACSHA256(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data)) {
                // Masking with 0xff gives 0 to 255, so byte -1 prints as "ff" and byte 10 as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // Checked JCA errors are rethrown as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
