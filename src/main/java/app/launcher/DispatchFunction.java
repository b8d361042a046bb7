/*
 * Maps one input to one output, picking the rule by a case number fixed at construction, so one
 * class serves as many small Function1 callbacks. The cases set flags on MediaMetadata, format a
 * byte as hex, step one level up Context, View and navigation Entry chains, build view-model
 * objects, read SQLite statements, and filter coroutine context elements. The instance keeps no
 * state besides caseIndex. A wrong input type fails with ClassCastException.
 */
package app.launcher;

import app.lifecycle.ViewModelScopes;

import navigation.Disposer;
import navigation.Entry;
import navigation.NavController;
import navigation.NavGraph;

import results.ResultUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.sqlite.SQLiteStatement;

import com.app.core.keyboard.ui.ZinaKeyboard;

import keyboard.KeyboardEvent;

import ktcollections.ElementList;

import ktcoroutines.CoroutineDispatcher;

import ktjvm.Intrinsics;

import ktstd.Unit;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import media.metadata.MediaMetadata;

import util.sparse.SavedStateViewModel;

import viewmodel.InitializerExtras;

public final class DispatchFunction implements Function1 {
   // selects which lambda body invoke runs
   public final int caseIndex;

   public DispatchFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object input) {
      Object parentView = null;
      boolean isNull = false;
      Object dispatcher = null;
      switch(this.caseIndex) {
      case 0:
         // Cases 0 to 2 change the flag on the object itself, so every holder of that
         // MediaMetadata sees it, and the same instance is returned.
         MediaMetadata added = (MediaMetadata)input;
         added.inWatchNext = true;
         input = added;
         break;
      case 1:
         MediaMetadata removed = (MediaMetadata)input;
         removed.inWatchNext = false;
         input = removed;
         break;
      case 2:
         MediaMetadata hidden = (MediaMetadata)input;
         hidden.previewDisabled = true;
         input = hidden;
         break;
      case 3:
         // Formats the byte as two lowercase hex digits, e.g. 10 becomes "0a"; a negative byte
         // prints unsigned, so -1 becomes "ff".
         Byte value = (Byte)input;
         value.byteValue();
         input = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
         break;
      case 4:
         // Cases 4 and 5 unwrap one ContextWrapper layer; a Context that is not a wrapper yields
         // null, which ends a walk down the chain.
         Context context = (Context)input;
         Intrinsics.checkNotNullParameter(context, "it");
         input = context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
         break;
      case 5:
         Context wrappedContext = (Context)input;
         Intrinsics.checkNotNullParameter(wrappedContext, "it");
         input = wrappedContext instanceof ContextWrapper ? ((ContextWrapper)wrappedContext).getBaseContext() : null;
         break;
      case 6:
         // The extras are only null-checked; the new Disposer is built without them.
         Intrinsics.checkNotNullParameter((InitializerExtras)input, "$this$initializer");
         input = new Disposer();
         break;
      case 7:
         Entry entry = (Entry)input;
         Intrinsics.checkNotNullParameter(entry, "it");
         input = entry.parent;
         break;
      case 8:
         Entry graphEntry = (Entry)input;
         Intrinsics.checkNotNullParameter(graphEntry, "it");
         // Only a NavGraph has a start destination, so any other entry gives null; for a graph the
         // result is what t returns for its start destination id.
         Object startNode = null;
         if (graphEntry instanceof NavGraph) {
            NavGraph graph = (NavGraph)graphEntry;
            startNode = graph.t(graph.z.startDestinationId);
         }
         input = startNode;
         break;
      case 9:
         View view = (View)input;
         Intrinsics.checkNotNullParameter(view, "it");
         // A parent that is not a View, or no parent at all, leaves the result null.
         ViewParent parent = view.getParent();
         input = parentView;
         if (parent instanceof View) {
            input = (View)parent;
         }
         break;
      case 10:
         View taggedView = (View)input;
         Intrinsics.checkNotNullParameter(taggedView, "it");
         // the controller is stored as a view tag, directly or behind a WeakReference
         Object tag = taggedView.getTag(2131427966);
         // A WeakReference whose controller was collected yields null, as does any other tag type.
         Object controller = null;
         if (tag instanceof WeakReference) {
            controller = (NavController)((WeakReference)tag).get();
         } else if (tag instanceof NavController) {
            controller = (NavController)tag;
         }
         input = controller;
         break;
      case 11:
         Intrinsics.checkNotNullParameter((InitializerExtras)input, "$this$initializer");
         input = new ResultUtils();
         break;
      case 12:
         InitializerExtras extras = (InitializerExtras)input;
         Intrinsics.checkNotNullParameter(extras, "$this$initializer");
         // Unlike cases 6 and 11, this initializer uses the extras, deriving the saved-state
         // handle from them.
         input = new SavedStateViewModel(ViewModelScopes.createHandle(extras));
         break;
      case 13:
         Entry routeDestination = (Entry)input;
         Intrinsics.checkNotNullParameter(routeDestination, "destination");
         NavGraph routeParent = routeDestination.parent;
         // The parent graph comes back only when this destination is its start destination: parent
         // start id 7 with destination id 7 gives the parent, id 8 gives null; case 14 keeps the
         // same rule.
         input = routeParent != null && routeParent.z.startDestinationId == routeDestination.info.id ? routeParent : null;
         break;
      case 14:
         Entry stackDestination = (Entry)input;
         Intrinsics.checkNotNullParameter(stackDestination, "destination");
         NavGraph stackParent = stackDestination.parent;
         input = stackParent != null && stackParent.z.startDestinationId == stackDestination.info.id ? stackParent : null;
         break;
      case 15:
         Entry idEntry = (Entry)input;
         Intrinsics.checkNotNullParameter(idEntry, "it");
         input = idEntry.info.id;
         break;
      case 16:
         SQLiteStatement statement = (SQLiteStatement)input;
         Intrinsics.checkNotNullParameter(statement, "it");
         // Advances one row and returns whether a row was produced.
         input = statement.step();
         break;
      case 17:
         SQLiteStatement rows = (SQLiteStatement)input;
         Intrinsics.checkNotNullParameter(rows, "statement");
         ElementList ids = new ElementList();
         // Reads column 0 of every remaining row, narrowing each long to int, so values above
         // Integer.MAX_VALUE wrap before the list goes to c.
         while (rows.step()) {
            ids.add((int)rows.getLong(0));
         }
         input = com.google.android.exoplayer2.drm.i_2.c(ids);
         break;
      case 18:
         KeyboardEvent event = (KeyboardEvent)input;
         int state = ZinaKeyboard.STATE;
         Intrinsics.checkNotNullParameter(event, "it");
         input = Unit.INSTANCE;
         break;
      case 19:
         // Gives Boolean true for null input and false otherwise.
         if (input == null) {
            isNull = true;
         }

         input = isNull;
         break;
      default:
         // Any caseIndex above 19 or below 0 lands here and returns the element only when it is a
         // CoroutineDispatcher, otherwise null.
         CoroutineContext.Element element = (CoroutineContext.Element)input;
         if (element instanceof CoroutineDispatcher) {
            dispatcher = (CoroutineDispatcher)element;
         }

         input = dispatcher;
      }

      return input;
   }
}
