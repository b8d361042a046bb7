package app.list;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

/**
 * A card's poster load: onReady runs when the poster is shown, onFailed when it cannot be
 * loaded; each returns whether it handled the result (false lets Glide go on as usual).
 */
public final class CardImageListener implements RequestListener<Object> {
    private final Function0<?> onReady;
    private final Function0<?> onFailed;

    public CardImageListener(Function0<?> onReady, Function0<?> onFailed) {
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @SuppressWarnings("unchecked")
    public static RequestBuilder listen(RequestBuilder load, Function0<?> onReady, Function0<?> onFailed) {
        return load.listener(new CardImageListener(onReady, onFailed));
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return Boolean.TRUE.equals(onFailed.invoke());
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return Boolean.TRUE.equals(onReady.invoke());
    }
}
