/*
 * A no-argument function whose kind decides what it does when invoked. With kind 0 it walks up
 * from the keyboard view to the nearest ViewModelStoreOwner. It then requests
 * ContentFilterViewModel from a ModelProvider built on that owner's store, factory and creation
 * extras. Any other kind calls the keyboard's onDismiss and returns Unit.
 */
package app.keyboard;

import common.Unit;

import extras.EmptyModelExtras;
import extras.ModelExtras;

import factory.DefaultModelFactory;

import lifecycle.ModelStore;

import runtime.ClassReflection;
import runtime.KotlinClassRef;

import support.ModelProvider;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.core.keyboard.ui.ZinaKeyboard;

import kotlin.jvm.functions.Function0;

public final class KeyboardLazyInit implements Function0 {
    public final int kind;
    public final ZinaKeyboard keyboard;

    public KeyboardLazyInit(ZinaKeyboard keyboard, int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke() {
        ZinaKeyboard zinaKeyboard = this.keyboard;
        View view = zinaKeyboard;
        switch (kind) {
            case 0:
                {
                    int initialState = ZinaKeyboard.STATE_INITIAL;
                    ViewModelStoreOwner owner;
                    // Walk up the view tree until a view tagged with a ViewModelStoreOwner is found
                    while (true) {
                        // Each pass checks the current view's tag for an owner and then moves to
                        // its parent. owner is reset to null at the top, so leaving the loop
                        // through view == null means no owner was found.
                        owner = null;
                        if (view == null) {
                            break;
                        }
                        Object tag = view.getTag(2131428261);
                        if (tag instanceof ViewModelStoreOwner) {
                            owner = (ViewModelStoreOwner) tag;
                        } else {
                            owner = null;
                        }
                        if (owner != null) {
                            break;
                        }
                        ViewParent parent = view.getParent();
                        // A view with no parent can still point to one through a tag holding a
                        // ViewParent, which lets the walk continue past it.
                        if (parent == null) {
                            Object parentTag = view.getTag(2131428257);
                            if (parentTag instanceof ViewParent) {
                                parent = (ViewParent) parentTag;
                            } else {
                                parent = null;
                            }
                        }
                        // A parent that is not a View ends the walk, with view set to null.
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                    // An owner must exist somewhere up the tree. If none was found, owner is null
                    // here and this call throws NullPointerException.
                    ModelStore store = owner.getViewModelStore();
                    boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                    ViewModelProvider$Factory factory;
                    // An owner that offers defaults supplies both the factory and the creation
                    // extras. Any other owner falls back to DefaultModelFactory and
                    // EmptyModelExtras.
                    if (hasDefaults) {
                        factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                    } else {
                        factory = DefaultModelFactory.INSTANCE;
                    }
                    ModelExtras extras;
                    if (hasDefaults) {
                        extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    } else {
                        extras = EmptyModelExtras.INSTANCE;
                    }
                    ModelProvider provider = new ModelProvider(store, factory, extras);
                    KotlinClassRef modelClass = ClassReflection.getKotlinClass(ContentFilterViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so no key could be
                    // formed for them.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key is the fixed prefix plus the class's qualified name, so every lookup
                    // of this class against the same store uses the same key.
                    return (ContentFilterViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
            default:
                {
                    zinaKeyboard.onDismiss.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
