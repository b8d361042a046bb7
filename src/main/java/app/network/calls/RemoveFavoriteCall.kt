/*
 * Removes an item from favorites and returns the mapped reply as a success; a null reply throws.
 */
package app.network.calls

import app.result.Result
import app.result.SuccessResult

suspend fun LiveRepositoryImpl.removeFavoriteCall(itemId:String) : Result<*> {
    val response = responseService.deleteFromFavorite(itemId)!!
    return SuccessResult(response.asDomainModel(), null)
}
