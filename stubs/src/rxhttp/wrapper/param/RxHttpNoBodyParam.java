package rxhttp.wrapper.param;

/** Stand-in for the generated RxHttpNoBodyParam: a GET or HEAD request without a body. */
public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam, Void> {
    RxHttpNoBodyParam(String method, String url) {
        super(method, url);
    }
}
