package search

import androidx.lifecycle.ViewModel

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 2 builds it with no
 * arguments); no screen in the tree reads it yet.
 */
class HomeSearchViewModel : ViewModel()
