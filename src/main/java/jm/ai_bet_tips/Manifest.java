/*
 * Holds the string name of the app's C2D_MESSAGE permission as a constant.
 */
package jm.ai_bet_tips;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jm.ai_bet_tips.permission.C2D_MESSAGE";
    }
}
