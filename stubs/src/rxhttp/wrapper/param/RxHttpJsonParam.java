package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for the generated RxHttpJsonParam; nothing adds fields, so the body is {@code {}}. */
public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam, Void> {
    RxHttpJsonParam(String method, String url) {
        super(method, url);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return RequestBody.create("{}", MediaType.get("application/json; charset=utf-8"));
    }
}
