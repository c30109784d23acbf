/*
 * Logs errors under the OkHttp tag only while debug is true, which starts false.
 */
package galrario.webutil.utils;

import android.util.Log;

public class L {

    private static boolean debug = false;

    public static void e(String str){
        if(debug){
            Log.e("OkHttp",str);
        }
    }

}
