package T3;

import logging.Logger2;

/** The app's log tree as the player's analytics listener names it; its line is written by {@link #H}. */
public class c extends Logger2 {
    public static void H(Object... args) {
        Logger2.log(args);
    }
}
