package rxhttp.wrapper.param;

import com.yx.oldbase.common.HttpConstants;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

/**
 * Stand-in for the RxHttp class that rxhttp-compiler (RxHttp 2.x) generates for this app: the
 * factories name the method and url, the subclasses build the body, and {@link #newCall()} hands
 * the request to RxHttpPlugins' OkHttpClient.
 * <p>
 * A relative url gets the default domain {@link HttpConstants#BASE_URL} when the request is built;
 * {@link #setDomainToCheckAppUpdateIfAbsent()} gives it {@link HttpConstants#CHECK_APP_UPDATE_URL}
 * first. R is the concrete subclass, returned by the chaining methods; P only keeps the generated
 * class's two type parameters (RxCheckAppUpdateClassHttp names {@code RxHttp<R, ?>}).
 */
public class RxHttp<R extends RxHttp<R, P>, P> {
    private final String method;
    private String url;

    protected RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam("GET", format(url, formatArgs));
    }

    public static RxHttpNoBodyParam head(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam("HEAD", format(url, formatArgs));
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("POST", format(url, formatArgs));
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("PUT", format(url, formatArgs));
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("PATCH", format(url, formatArgs));
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("DELETE", format(url, formatArgs));
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("POST", format(url, formatArgs));
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("PUT", format(url, formatArgs));
    }

    public static RxHttpJsonParam patchJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("PATCH", format(url, formatArgs));
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("DELETE", format(url, formatArgs));
    }

    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("POST", format(url, formatArgs));
    }

    public static RxHttpJsonArrayParam putJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("PUT", format(url, formatArgs));
    }

    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("PATCH", format(url, formatArgs));
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("DELETE", format(url, formatArgs));
    }

    @SuppressWarnings("unchecked")
    public R setDomainToCheckAppUpdateIfAbsent() {
        url = addDomainIfAbsent(url, HttpConstants.CHECK_APP_UPDATE_URL);
        return (R) this;
    }

    /** The body to send; null for GET and HEAD. */
    protected RequestBody buildRequestBody() {
        return null;
    }

    public Request buildRequest() {
        return new Request.Builder()
            .url(addDomainIfAbsent(url, HttpConstants.BASE_URL))
            .method(method, buildRequestBody())
            .build();
    }

    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    private static String addDomainIfAbsent(String url, String domain) {
        if (url.startsWith("http")) return url;
        if (url.startsWith("/")) return domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        return domain.endsWith("/") ? domain + url : domain + "/" + url;
    }
}
