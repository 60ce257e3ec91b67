package rxhttp;

import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp 2.x's RxHttpPlugins: holds the OkHttpClient every RxHttp request is sent
 * with. The app hands its client over once at start-up with {@link #init(OkHttpClient)}; until then
 * a plain OkHttpClient is used.
 */
public final class RxHttpPlugins {
    private static OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okClient = client;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) okClient = new OkHttpClient();
        return okClient;
    }
}
