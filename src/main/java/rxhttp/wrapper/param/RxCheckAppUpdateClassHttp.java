/*
 * Provides static request factories for GET and HEAD, and for form, JSON and JSON-array bodies
 * under POST, PUT, PATCH and DELETE. Each method builds the request through the matching RxHttp
 * factory with the same URL and format arguments. It then runs the request through wrapper, which
 * calls setDomainToCheckAppUpdateIfAbsent, and returns that same object so callers keep chaining
 * on it.
 */
package rxhttp.wrapper.param;

/**
 * 默认检查更新接口
 */
public class RxCheckAppUpdateClassHttp {
    /**
     * The recursive bound R extends RxHttp<R, ?> lets this one helper accept every param type
     * returned below; it changes the passed object in place and returns nothing.
     */
    private static <R extends RxHttp<R, ?>> void wrapper(R http) {
        http.setDomainToCheckAppUpdateIfAbsent();
    }

    //region get系列方法
    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        // Every factory follows this order: build, apply wrapper, return. Skipping wrapper would
        // leave the request without the setDomainToCheckAppUpdateIfAbsent call.
        RxHttpNoBodyParam param = RxHttp.get(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpNoBodyParam head(String url, Object... formatArgs) {
        RxHttpNoBodyParam param = RxHttp.head(url, formatArgs);
        wrapper(param);
        return param;
    }
//endregion

    //region form系列方法
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        // Form variants return RxHttpFormParam, so callers add their form fields after the domain
        // call has already run.
        RxHttpFormParam param = RxHttp.postForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.putForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.patchForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.deleteForm(url, formatArgs);
        wrapper(param);
        return param;
    }
//endregion

    //region json系列方法
    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        // JSON variants return RxHttpJsonParam; the domain step is the same as in the form and
        // no-body variants.
        RxHttpJsonParam param = RxHttp.postJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.putJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam patchJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.patchJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.deleteJson(url, formatArgs);
        wrapper(param);
        return param;
    }
//endregion

    //region jsonArray系列方法
    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        // JSON-array variants follow the same pattern with RxHttpJsonArrayParam and are the last
        // group of factories here.
        RxHttpJsonArrayParam param = RxHttp.postJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam putJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.putJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.patchJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.deleteJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }
//endregion
}
