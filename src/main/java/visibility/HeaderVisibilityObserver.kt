package visibility

import main.MainViewModel

/**
 * Ties a category screen to the side navigation's view model; [onHidden] gives the screen's list
 * the focus back.
 */
class HeaderVisibilityObserver(val viewModel: MainViewModel, val onHidden: () -> Any?)
