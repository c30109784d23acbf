/*
 * Collects a string body and its media type, and builds a POST that always carries a body.
 */
package dramezo.webutil.builder;

import dramezo.webutil.request.OtherRequest;
import dramezo.webutil.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST whose body is the given content, sent as the given media type (plain text if none).
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // Without a mediaType the body is sent as text/plain in UTF-8.
        MediaType type = mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8");
        // A null content becomes an empty body, so the POST always has one. Because a body is
        // supplied, OtherRequest never builds its own from content.
        return new OtherRequest(RequestBody.create(content == null ? "" : content, type), content, "POST", url, tag, params, headers, id).build();
    }
}
