/*
 * Builds a signed token string from four dot-joined parts: a base64url header, a base64url payload
 * of name and uGuid, an expiry in epoch seconds, and an HMAC signature over the first three keyed
 * with appKey.
 */
package galrario.webutil.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AuthUtil {
    public static String getAuthHeader(String name,String uGuid,String appKey){
        String header = getHeader();
        String payload = getPayload(name,uGuid);

        long currentTime = System.currentTimeMillis()/1000;
        // Expiry is five hours ahead in epoch seconds: at now = 1000, expire = 1000 + 18000 =
        // 19000.
        long expire = currentTime + 5 * 60 * 60;

        //  动态签名
        String jwtHead = base64Encode(header) + "." + base64Encode(payload) + "." + expire;
        String signature = HMACSHA256.HMACSHA256(jwtHead.getBytes(StandardCharsets.UTF_8), appKey.getBytes(StandardCharsets.UTF_8));
        return jwtHead + "." + signature;
    }

    private static String getPayload(String name,String uGuid){
        return "{'name':'" + escape(name) + "','uGuid':'" + escape(uGuid) + "'}";
    }

    // A quote or backslash in a value is escaped, so it stays inside its string.
    private static String escape(String value){
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again; a null value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    private static String base64Encode(String str){
        // The flags are distinct bits, so adding them equals OR-ing them; output has no padding or
        // line breaks.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE+
                Base64.NO_PADDING+
                Base64.NO_WRAP).trim();
    }

    private static String getHeader(){
        return "{'alg':'HS256','uGuid':'JWT'}";
    }

}
