package logging;

/**
 * The services' name for the app's logger.
 */
public class LogUtil extends Logger {
}
