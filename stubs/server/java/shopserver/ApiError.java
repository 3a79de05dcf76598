package shopserver;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): a refused request. The reply
 * is still HTTP 200, with this code and message in the envelope.
 */
public class ApiError extends RuntimeException {

    /** Not logged in, or the token is unknown (the app then opens its login screen). */
    public static final String NOT_LOGGED_IN = "00001";
    /** A field is missing or malformed, or the route is unknown. */
    public static final String BAD_REQUEST = "00002";
    /** Not found or not the caller's. */
    public static final String NOT_FOUND = "00003";
    /** Wrong login name or password. */
    public static final String LOGIN_FAILED = "20001";
    /** Login name or user name already taken. */
    public static final String TAKEN = "20002";
    /** Not enough stock (order/add). */
    public static final String OUT_OF_STOCK = "30001";

    private static final long serialVersionUID = 1L;

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
