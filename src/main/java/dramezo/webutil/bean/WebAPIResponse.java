/*
 * Wraps a web API reply as a URL, integer result, description and payload in public fields with
 * capitalized names, each also reachable through a getter and setter. The constructor fills all
 * four, and toString prints them on one line.
 */
package dramezo.webutil.bean;

import com.google.gson.annotations.SerializedName;

public class WebAPIResponse {
    public String ResponseURL;
    public int Result;
    public String Description;
    /**
     * With Gson, the payload is written under "Data" and read from either "Data" or "data", so
     * replies using either casing fill this field.
     */
    @SerializedName(value = "Data", alternate = "data")
    public Object Data;

    public WebAPIResponse(String responseURL, int result, String description, Object data) {
        this.ResponseURL = responseURL;
        this.Result = result;
        this.Description = description;
        this.Data = data;
    }

    public String getResponseURL() {
        return ResponseURL;
    }

    public void setResponseURL(String responseURL) {
        ResponseURL = responseURL;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "WebAPIResponse{" +
                "ResponseURL='" + ResponseURL + '\'' +
                ", Result=" + Result +
                ", Description='" + Description + '\'' +
                ", Data=" + Data +
                '}';
    }
}
