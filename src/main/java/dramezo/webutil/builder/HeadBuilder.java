/*
 * Reuses the GetBuilder setup but builds a request sent with the HEAD method.
 */
package dramezo.webutil.builder;

import dramezo.webutil.request.OtherRequest;
import dramezo.webutil.request.RequestCall;

public class HeadBuilder extends GetBuilder {
    @Override
    public RequestCall build() {
        // Passes the url, tag, params, headers and id collected by the parent builder; the two
        // leading arguments are null.
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();

    }
}
