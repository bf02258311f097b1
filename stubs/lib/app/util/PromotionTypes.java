// Stand-in for Firebase In-App Messaging's campaign kind check (R8 name app.util.PromotionTypes).
package app.util;

public final class PromotionTypes {
    private PromotionTypes() {}

    public static boolean isType(int type, int expected) {
        return type == expected;
    }
}
