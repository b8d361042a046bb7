/*
 * Immutable message and status pair, with a message that must not be null, compared, hashed and
 * printed by both fields.
 */
package app.response;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteResponse {
   public final String message;
   public final int status;

   public FavoriteResponse(String message, int status) {
      // Rejects a null message up front, so equals and hashCode never meet one.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteResponse)) {
         return false;
      } else {
         FavoriteResponse response = (FavoriteResponse)other;
         if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else {
            return this.status == response.status;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two with a multiplier of 31: message "a" (hash 97) with status 2 gives 97 *
      // 31 + 2 = 3009, and int overflow simply wraps.
      return this.message.hashCode() * 31 + this.status;
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.buildWithInt(new StringBuilder("FavoriteResponse(message=").append(this.message).append(", status="), this.status, ')');
   }
}
