package rxhttp.wrapper.parse;

import java.io.IOException;
import okhttp3.Response;

/** Stand-in for RxHttp 2.x's Parser: turns an OkHttp response into the call's result. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
