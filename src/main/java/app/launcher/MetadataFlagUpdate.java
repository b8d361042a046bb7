package app.launcher;

import kotlin.jvm.functions.Function1;

import media.metadata.MediaMetadata;

/**
 * The launcher receiver's three metadata updates (cases 0 to 2 of the merged DispatchFunction),
 * on MediaMetadata's own flag fields: 0 added to watch next, 1 watch-next program disabled,
 * 2 preview program disabled (hidden). Each changes the row in place and returns it.
 */
public final class MetadataFlagUpdate implements Function1<MediaMetadata, MediaMetadata> {
   public final int caseIndex;

   public MetadataFlagUpdate(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final MediaMetadata invoke(MediaMetadata metadata) {
      switch (this.caseIndex) {
      case 0:
         metadata.watchNext = true;
         break;
      case 1:
         metadata.watchNext = false;
         break;
      default:
         metadata.isHidden = true;
      }
      return metadata;
   }
}
