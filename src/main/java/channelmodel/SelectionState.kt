package channelmodel

/** The channels screen's type-list state under the name its loader imports. */
typealias SelectionState = selection.SelectionState
