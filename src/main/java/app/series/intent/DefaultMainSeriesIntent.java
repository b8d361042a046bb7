/*
 * Field-free default intent for the main series view model, shared through INSTANCE.
 */
package app.series.intent;

import com.app.vod.core.presentation.viewModel.series.main.MainSeriesViewModelIntent;

public final class DefaultMainSeriesIntent implements MainSeriesViewModelIntent {
    public static final DefaultMainSeriesIntent INSTANCE = new DefaultMainSeriesIntent();
}
