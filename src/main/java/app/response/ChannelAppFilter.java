/*
 * Holds one nullable download string and gives it value semantics, so two filters with the same
 * download, or both null, are equal and hash alike.
 */
package app.response;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAppFilter {
   public final String download;

   public ChannelAppFilter(String download) {
      this.download = download;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelAppFilter)) {
         return false;
      } else {
         ChannelAppFilter filter = (ChannelAppFilter)other;
         return Intrinsics.areEqual(this.download, filter.download);
      }
   }

   @Override
   public final int hashCode() {
      String download = this.download;
      // A null download hashes to 0, which keeps two null-download filters equal in both equals
      // and hashCode.
      return download == null ? 0 : download.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.buildWithString(new StringBuilder("ChannelAppFilter(download="), this.download, ')');
   }
}
