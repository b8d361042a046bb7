/*
 * ViewModel that only carries a SavedStateHandle, and it rejects a null handle through the Kotlin
 * null check at construction.
 */
package util.sparse;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import org.jetbrains.annotations.NotNull;

public final class SavedStateViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public SavedStateViewModel(@NotNull SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
    }
}
