package app.tv.dispatch

import app.list.ImageListAdapter
import app.search.SearchFragment

/** The search screen's card adapter, as the series search's collector asks for it. */
fun SearchFragment<*>.getSearchAdapter(): ImageListAdapter = searchAdapter
