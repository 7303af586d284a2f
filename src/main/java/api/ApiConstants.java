package api;

/**
 * The content API's base address, from the system property "api.base.url".
 */
public class ApiConstants {
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8765/");
}
