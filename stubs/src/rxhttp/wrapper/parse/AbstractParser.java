package rxhttp.wrapper.parse;

import com.google.gson.Gson;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/**
 * Stand-in for RxHttp 2.x's AbstractParser: {@code mType} is the result type, taken from the
 * subclass's type argument (e.g. {@code object : ResponseParser<String>() {}}) or given outright.
 * {@link #convert} reads the body with Gson, like the library's default converter.
 */
public abstract class AbstractParser<T> implements Parser<T> {
    private static final Gson GSON = new Gson();

    protected Type mType;

    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    /**
     * The body of a 2xx response as {@code type}: the text itself for String, else Gson's reading
     * of it. A non-2xx response throws {@link HttpStatusCodeException}.
     */
    @SuppressWarnings("unchecked")
    protected final <R> R convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        String body = response.body().string();
        if (type == String.class) return (R) body;
        R result = GSON.fromJson(body, type);
        if (result == null) throw new IllegalStateException("Could not deserialize body as " + type);
        return result;
    }
}
