/*
 * Adds an item to favorites and returns the mapped reply as a success; a null reply throws.
 */
package app.network.calls

import app.result.Result
import app.result.SuccessResult

suspend fun LiveRepositoryImpl.addFavoriteCall(itemId:String) : Result<*> {
    val response = responseService.addToFavorite(itemId)!!
    return SuccessResult(response.asDomainModel(), null)
}
