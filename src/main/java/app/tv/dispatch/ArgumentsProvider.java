/*
 * Supplies a fragment's arguments Bundle on demand, with kind choosing which of eight fragment
 * classes owner is cast to. Each branch reads the fragment's y field and returns it, and throws
 * IllegalStateException naming the fragment when it is null, so a caller fails at once rather than
 * working with missing arguments. A kind that does not match owner's real class throws
 * ClassCastException before any bundle is read.
 */
package app.tv.dispatch;

import android.os.Bundle;

import app.fragment.BaseFragment;

import com.cyronix.live.tv.channels.ChannelsFragment;
import com.cyronix.vod.tv.movies.all.AllMoviesFragment;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;
import com.cyronix.vod.tv.movies.player.MoviePlayerFragment;
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment;
import com.cyronix.vod.tv.series.all.AllSeriesFragment;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;
import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider implements Function0 {

    /**
     * Must be an instance of the class that kind selects, since invoke casts it without checking.
     */
    public final BaseFragment owner;
    /**
     * 0 series search, 1 channels, 2 all movies, 3 movie details, 4 movie player, 5 movies search,
     * 6 all series, any other value series details.
     */
    public final int kind;

    public ArgumentsProvider(BaseFragment fragment, int i2) {
        this.kind = i2;
        this.owner = fragment;
    }

    /**
     * Reads y afresh on every call and caches nothing, so arguments set after this object was
     * built are still seen.
     */
    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SeriesSearchFragment fragment = (SeriesSearchFragment) owner;
                Bundle bundle = fragment.y;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            case 1:
                ChannelsFragment channelsFragment = (ChannelsFragment) owner;
                Bundle bundle2 = channelsFragment.y;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException("Fragment " + channelsFragment + " has null arguments");
            case 2:
                AllMoviesFragment allMoviesFragment = (AllMoviesFragment) owner;
                Bundle bundle3 = allMoviesFragment.y;
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException("Fragment " + allMoviesFragment + " has null arguments");
            case 3:
                MovieDetailsFragment movieDetailsFragment = (MovieDetailsFragment) owner;
                Bundle bundle4 = movieDetailsFragment.y;
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException("Fragment " + movieDetailsFragment + " has null arguments");
            case 4:
                MoviePlayerFragment moviePlayerFragment = (MoviePlayerFragment) owner;
                Bundle bundle5 = moviePlayerFragment.y;
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException("Fragment " + moviePlayerFragment + " has null arguments");
            case 5:
                MoviesSearchFragment moviesSearchFragment = (MoviesSearchFragment) owner;
                Bundle bundle6 = moviesSearchFragment.y;
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException("Fragment " + moviesSearchFragment + " has null arguments");
            case 6:
                AllSeriesFragment allSeriesFragment = (AllSeriesFragment) owner;
                Bundle bundle7 = allSeriesFragment.y;
                if (bundle7 != null) {
                    return bundle7;
                }
                throw new IllegalStateException("Fragment " + allSeriesFragment + " has null arguments");
            // Each kind outside 0 to 6, negatives included, reaches this branch and needs a
            // SeriesDetailsFragment.
            default:
                SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) owner;
                Bundle bundle8 = seriesDetailsFragment.y;
                if (bundle8 != null) {
                    return bundle8;
                }
                throw new IllegalStateException("Fragment " + seriesDetailsFragment + " has null arguments");
        }
    }
}
