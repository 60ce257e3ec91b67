// Stand-in for the company back end (see StubServer): a failed call, answered as
// {"StateCode":code,"StateMsg":message,"Key":"","Data":null}.
package stubserver;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    /** A business rule refused the call (wrong password, wrong state, ...). */
    public static final int FAIL = 1;
    /** The fields or the content JSON are missing or malformed. */
    public static final int BAD_REQUEST = 2;
    /** The endpoint has no such action. */
    public static final int UNKNOWN_ACTION = 3;
    /** The key is missing or was not handed out by a login (the app logs out). */
    public static final int LOGIN_EXPIRED = 1010;
    /** A handler threw. */
    public static final int SERVER_ERROR = 500;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiException fail(String message) {
        return new ApiException(FAIL, message);
    }

    public static ApiException badRequest(String message) {
        return new ApiException(BAD_REQUEST, message);
    }
}
