package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

/** Stand-in for RxHttp 2.x's HttpStatusCodeException: the server answered with a non-2xx status. */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message());
        statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
