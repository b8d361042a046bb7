package app.tv.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import s6.Lambda;

/**
 * Lookups on a lazily resolved owner. Even kinds return the owner's m(); odd kinds return its
 * default factory or a fallback.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final Object lazyOwner;

    public final int kind;

    public DefaultFactoryProvider(Lazy lazy, int i2) {
        super(0);
        this.kind = i2;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 18 repeat the same two bodies in strict even/odd alternation, and a new kind
        // must keep that pattern.
        switch (kind) {
            case 0:
                // The Lazy resolves the owner on first getValue, and later calls reuse that same
                // instance.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory gets V.a_2.b
                // instead of causing a failure.
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 12:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
            case 18:
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).m();
            // Kind 19 and any other unmatched value, including negative values, take the factory
            // path used by the odd kinds.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory factory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                return factory != null ? factory.f() : V.a_2.b;
            }
        }
    }
}
