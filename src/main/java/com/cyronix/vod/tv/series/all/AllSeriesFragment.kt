/*
 * Shows the series of one category. onViewReady asks the view model to load series for the
 * categoryId navigation argument. showItems converts each received Series into a VodItem through
 * VodMapper and replaces the adapter's items with that list. A click navigates to series details
 * by the clicked item's id.
 */
package com.cyronix.vod.tv.series.all

import allseries.AllSeriesFragmentArgs
import allseries.BaseSeriesListFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAllSeriesBinding
import directions.SeriesDirections
import app.model.Series
import seriesdetails.SeriesDetailsViewModel as AllSeriesViewModel
import app.vod2.VodItem
import app.vod2.VodMapper

@AndroidEntryPoint
class AllSeriesFragment : BaseSeriesListFragment<Series, AllSeriesViewModel>() {

    private val viewModel: AllSeriesViewModel by viewModels()

    private val args: AllSeriesFragmentArgs by navArgs()

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllSeriesBinding =
        FragmentAllSeriesBinding::inflate

    override fun provideViewModel(): ViewModel = viewModel

    override fun showItems(items: List<Series>) {
        vodAdapter.setItems(VodMapper.toVodItems(items))
    }

    override fun onVodClick(vod: VodItem) {
        findNavController()
            .navigate(SeriesDirections.toSeriesDetails(vod.id))
    }

    /**
     * Runs on every onViewReady, with no check for series already loaded, so each call starts a
     * new load.
     */
    override fun onViewReady() {
        viewModel.loadSeries(
            args.categoryId,
            false
        )
    }

}
