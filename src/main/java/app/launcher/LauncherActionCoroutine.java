/*
 * Carries out the work for one launcher broadcast as a suspend lambda that a LauncherReceiver
 * launches with the received Context and Intent. The intent action selects the branch: the
 * program-initialize action enqueues a one-time MediaSynchronizer work request. The two
 * browsable-disabled actions and the preview-added-to-watch-next action read a program id from the
 * extras and pass it, with the shared database and a MetadataFlagUpdate, to
 * LauncherReceiver.updateWatchNextProgress. A null or unrecognized action does nothing further,
 * and every path ends with Unit.
 */
package app.launcher;

import logging.Logger2;

import logging.AppLogger;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.impl.WorkManagerImpl;

import com.app.core.data.database.SharedDatabase;
import com.cyleto.zinatv.receiver.LauncherReceiver;
import com.cyleto.zinatv.worker.MediaSynchronizer;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.OneTimeWorkRequest;

public final class LauncherActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Intent intent;
   public final LauncherReceiver receiver;

   public LauncherActionCoroutine(Context context, Intent intent, LauncherReceiver receiver, Continuation continuation) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.context = context;
      this.intent = intent;
      this.receiver = receiver;
   }

   /** As LauncherReceiver builds it: the coroutine's first instance, before launch creates the run. */
   public LauncherActionCoroutine(Context context, Intent intent, LauncherReceiver receiver) {
      this(context, intent, receiver, null);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke runs a fresh copy built by create rather than this instance, discards what
      // invokeSuspend returns, and answers Unit.
      LauncherActionCoroutine coroutine = (LauncherActionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Only the captured context, intent and receiver carry over; the scope argument is not
      // stored.
      Context context = this.context;
      Intent intent = this.intent;
      LauncherReceiver receiver = this.receiver;
      LauncherActionCoroutine coroutine = new LauncherActionCoroutine(context, intent, receiver, continuation);
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(result);
      // Fetched once up front and shared by the three watch-next branches.
      SharedDatabase database = SharedDatabase.dbLock.getDatabase(this.context);
      Logger2 logger = AppLogger.logger;
      int noValue = LauncherReceiver.NO_VALUE;
      logger.tag("LauncherReceiver");
      Logger2.flush();
      Intent intent = this.intent;
      intent.getAction();
      String action = intent.getAction();
      if (action != null) {
         // Hashes are compared first and each case then checks equals, so a different string with
         // a colliding hash reaches break without acting.
         int actionHash = action.hashCode();
         LauncherReceiver receiver = this.receiver;
         Context context = this.context;
         // Stays null when the intent has no extras, and that null is passed on to
         // updateWatchNextProgress; extras lacking the key give 0 from getLong.
         Long programId = null;
         switch(actionHash) {
         case -489371415:
            if (action.equals("android.media.tv.action.INITIALIZE_PROGRAMS")) {
               logger.tag("LauncherReceiver");
               Logger2.flush();
               WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
               Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
               // WorkManager schedules the synchronizer rather than running it here, so this
               // branch finishes once the request is enqueued.
               workManager.enqueue(new OneTimeWorkRequest.Builder(MediaSynchronizer.class).build());
            }
            break;
         case -160295064:
            if (action.equals("android.media.tv.action.WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED")) {
               BaseBundle watchNextExtras = intent.getExtras();
               if (watchNextExtras != null) {
                  // This action carries WATCH_NEXT_PROGRAM_ID, while the two preview actions read
                  // PREVIEW_PROGRAM_ID.
                  long watchNextId = watchNextExtras.getLong("android.media.tv.extra.WATCH_NEXT_PROGRAM_ID");
                  programId = new Long(watchNextId);
               }

               logger.tag("LauncherReceiver");
               Logger2.flush();
               // The three branches differ only in the extras key read and the MetadataFlagUpdate
               // case number passed along.
               LauncherReceiver.updateWatchNextProgress(receiver, context, database, programId, new MetadataFlagUpdate(1));
            }
            break;
         case 1568780589:
            if (action.equals("android.media.tv.action.PREVIEW_PROGRAM_BROWSABLE_DISABLED")) {
               BaseBundle previewExtras = intent.getExtras();
               if (previewExtras != null) {
                  long previewId = previewExtras.getLong("android.media.tv.extra.PREVIEW_PROGRAM_ID");
                  programId = new Long(previewId);
               }

               logger.tag("LauncherReceiver");
               Logger2.flush();
               LauncherReceiver.updateWatchNextProgress(receiver, context, database, programId, new MetadataFlagUpdate(2));
            }
            break;
         case 2011523553:
            if (action.equals("android.media.tv.action.PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT")) {
               BaseBundle addedExtras = intent.getExtras();
               if (addedExtras != null) {
                  long addedId = addedExtras.getLong("android.media.tv.extra.PREVIEW_PROGRAM_ID");
                  programId = new Long(addedId);
               }

               logger.tag("LauncherReceiver");
               Logger2.flush();
               LauncherReceiver.updateWatchNextProgress(receiver, context, database, programId, new MetadataFlagUpdate(0));
            }
            break;
         default:
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
