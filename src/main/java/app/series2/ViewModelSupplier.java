package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies view-model inputs taken from the fragment's activity; {@link #index} picks which one.
 */
public final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements Function0 {

  public final int index;

  public final SeriesDetailsFragment fragment;

  public ViewModelSupplier(final SeriesDetailsFragment fragment, final int index) {
    super(0);
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Indexes 3, 4 and anything from 5 up repeat 0, 1 and 2, so every index maps to the store, the
    // creation extras or the factory.
    switch (index) {
      case 0:
        return fragment.requireActivity().getViewModelStore();
      case 1:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
        return fragment.requireActivity().getViewModelStore();
      case 4:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
