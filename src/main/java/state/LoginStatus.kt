package state

import app.category.state.CategoryScreenState

/** The sign-in status names the request flow sets. */
object LoginStatus {
    val LOADING = CategoryScreenState.Loading
}
