/*
 * Resume state for SeriesSyncService.sync: on resume it stores the result, sets the label's top
 * bit and re-enters sync with null and itself.
 */
package app.vod.series;

import app.series.SeriesSyncService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProgressContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SeriesSyncService service;

   public SaveProgressContinuation(SeriesSyncService service, Continuation continuation) {
      super(continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.service.sync(null, this);
   }
}
