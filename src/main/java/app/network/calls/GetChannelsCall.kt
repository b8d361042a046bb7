/*
 * Fetches channels for a query and turns the raw JSON body into a Result. A JSON array is parsed
 * element by element into RemoteChannel and mapped to domain models. A JSON object is read as an
 * error reply. A missing body or any other JSON shape gives a fixed failure message.
 */
package app.network.calls

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.live.core.data.models.RemoteChannel
import com.app.live.core.data.models.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun LiveRepositoryImpl.getChannelsCall(channelQuery:String) : Result<Any?> {
    val response = responseService.getChannelsResponse(channelQuery)!!
    val responseBody = response.body()
    if (responseBody != null) {
        if (responseBody.isJsonArray) {
            val listOfChannelDomainModel = ArrayList<Any>()
            for(dto in responseBody.asJsonArray) {
                val channelDto: RemoteChannel = Gson().fromJson(dto, object : TypeToken<RemoteChannel?>() {}.type)
                listOfChannelDomainModel.add(channelDto.asDomainModel())
            }
            return SuccessResult(listOfChannelDomainModel, null)
        } else if (responseBody.isJsonObject) {
            val errorBodyDto: RemoteErrorResponse = Gson().fromJson(responseBody, object : TypeToken<RemoteErrorResponse?>() {}.type)
            val errorBodyDomainModel = errorBodyDto.asDomainModel()
            // An "action" header equal to refresh takes priority over the server's message, so the
            // caller gets the string refresh as the error.
            val action = response.headers()["action"]
            if (action == "refresh") {
                return ErrorResult(action)
            }
            return ErrorResult(errorBodyDomainModel.message)
        }
    } else {
        return ErrorResult("Failed to get channels!")
    }
    return ErrorResult("Failed to get channels!")
}
