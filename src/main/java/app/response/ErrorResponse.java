/*
 * Immutable pair of a numeric key status and a message, both required to be non-null when
 * constructed, with value-based equals, hashCode and toString.
 */
package app.response;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
   public final Number keyStatus;
   public final String message;

   public ErrorResponse(Number keyStatus, String message) {
      // Both checks throw NullPointerException on a null argument, which is why hashCode below can
      // call both fields without null guards.
      Intrinsics.checkNotNullParameter(keyStatus, "keyStatus");
      Intrinsics.checkNotNullParameter(message, "message");
      this.keyStatus = keyStatus;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResponse)) {
         return false;
      } else {
         ErrorResponse response = (ErrorResponse)other;
         // Number equality goes through equals, so an Integer 1 and a Long 1 count as different
         // statuses.
         if (!Intrinsics.areEqual(this.keyStatus, response.keyStatus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, response.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.keyStatus.hashCode() * 31 + this.message.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.buildWithString(new StringBuilder("ErrorResponse(keyStatus=").append(this.keyStatus).append(", message="), this.message, ')');
   }
}
