package app.ads;

/** The sign-in reply's ads settings; the app keeps none of their values. */
public final class AdsInfo {
}
