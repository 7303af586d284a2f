package api;

/**
 * Set-up before the push channel is made; nothing is needed here.
 */
public class ChannelApi {

    public static void init() {
    }
}
