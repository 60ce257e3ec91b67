package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

/**
 * Stand-in for RxHttp 2.x's ParseException: a response that a parser rejects. The message is the
 * server's text; like the library, getLocalizedMessage() answers the error code.
 */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
