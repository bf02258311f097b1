// Stand-in for Firebase In-App Messaging's campaign kind check.
package app.util;

public final class PromotionTypes {
    private PromotionTypes() {}

    public static boolean isType(int type, int expected) {
        return type == expected;
    }
}
