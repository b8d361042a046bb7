/*
 * Three media kinds, each carrying a lowercase string value.
 */
package app.response;

public enum MediaType {
   MOVIE("movie"),
   SERIES("series"),
   LIVE("live");

   public final String value;

   MediaType(String value) {
      this.value = value;
   }
}
