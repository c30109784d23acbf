/*
 * Wraps a web API reply as a URL, integer code, message and payload, kept in public fields named
 * code and message. The accessors use the Result and Description names instead, so getResult reads
 * code and setDescription writes message, and toString prints those two fields under the same
 * labels.
 */
package dramezo.webutil.bean;

public class WebAPINewResponse {
    public String ResponseURL;
    public int code;
    public String message;
    public Object data;

    /**
     * Parameter names follow the accessor labels: result fills code and description fills message.
     */
    public WebAPINewResponse(String responseURL, int result, String description, Object data) {
        this.ResponseURL = responseURL;
        this.code = result;
        this.message = description;
        this.data = data;
    }

    public String getResponseURL() {
        return ResponseURL;
    }

    public void setResponseURL(String responseURL) {
        ResponseURL = responseURL;
    }

    public int getResult() {
        return code;
    }

    public void setResult(int result) {
        this.code = result;
    }

    public String getDescription() {
        return message;
    }

    public void setDescription(String description) {
        this.message = description;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WebAPINewResponse{" +
                "ResponseURL='" + ResponseURL + '\'' +
                ", Result=" + code +
                ", Description='" + message + '\'' +
                ", Data=" + data +
                '}';
    }
}
