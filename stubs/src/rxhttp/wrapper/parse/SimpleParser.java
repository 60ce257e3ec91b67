package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.Response;

/** Stand-in for RxHttp 2.x's SimpleParser: the whole body as {@code mType} (no envelope). */
public class SimpleParser<T> extends AbstractParser<T> {
    protected SimpleParser() {
        super();
    }

    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return convert(response, mType);
    }
}
