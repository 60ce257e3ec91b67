package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for the generated RxHttpJsonArrayParam; nothing adds items, so the body is {@code []}. */
public class RxHttpJsonArrayParam extends RxHttp<RxHttpJsonArrayParam, Void> {
    RxHttpJsonArrayParam(String method, String url) {
        super(method, url);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return RequestBody.create("[]", MediaType.get("application/json; charset=utf-8"));
    }
}
