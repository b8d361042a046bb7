package Z6;

import T3.c;

/** Holds the planted log tree ({@link T3.c}) under the name the player's analytics listener reads. */
public final class a_2 {
    public static final c a = new c();

    private a_2() {
    }
}
