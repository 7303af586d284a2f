package functions;

import com.facebook.login.h_2;

public class EmptyFunctions {
    public static final h_2 EMPTY_ACTION = Actions.NO_OP;
}
