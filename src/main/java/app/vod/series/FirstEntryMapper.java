/*
 * Coroutine body that turns a list of VodHome entries into a PackagedVodCategory built from the
 * first entry's name and link, with a new empty ArrayList as its third argument. It never
 * suspends: invoke creates a fresh copy bound to the given continuation and runs it straight
 * through.
 */
package app.vod.series;

import app.filter.VodHome;
import app.vod2.PackagedVodCategory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FirstEntryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List entries;

   public FirstEntryMapper(List entries, Continuation continuation) {
      super(2, continuation);
      this.entries = entries;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FirstEntryMapper)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FirstEntryMapper(this.entries, continuation);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(state);
      List entries = this.entries;
      // CollectionsKt.first throws NoSuchElementException on an empty list, and the cast fails if
      // the first element is not a VodHome.
      return new PackagedVodCategory(((VodHome)CollectionsKt.first(entries)).name, ((VodHome)CollectionsKt.first(entries)).link, new ArrayList());
   }
}
