package event

import app.list.ListEvent
import app.vod2.SharedVodModel
import com.app.vod.core.presentation.viewModel.utils.CardPosition

/** The list's items (ListViewModel.showItems). */
class ItemsEvent(@JvmField val items: List<*>) : ListEvent()

/** The item the header shows (the current one). */
class PrimaryItemEvent(@JvmField val item: SharedVodModel) : ListEvent()

/** The item the focus is on (the selected one). */
class SecondaryItemEvent(@JvmField val item: SharedVodModel) : ListEvent()

/** The focused row. */
class IndexEvent(@JvmField val index: Int) : ListEvent()

/** The focused card (row, column). */
class PositionEvent(@JvmField val position: CardPosition) : ListEvent()

/** Back to no item, row 0, card (0, 0); the load state stays. */
object ResetEvent : ListEvent()
