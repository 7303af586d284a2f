package functions;

import com.facebook.login.h_2;

public class Actions {
    public static final h_2 NO_OP = new h_2();
}
