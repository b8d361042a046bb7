package app.network.calls

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.app.core.data.models.live.asDomainModelList

/**
 * A failed request (an error reply, no answer) gives an error without a message, shown as "Failed!".
 */
suspend fun LiveRepositoryImpl.getSubCategoriesCall(categoryId:String) : Result<*> {
    val deferred = runCatching { responseService.getSubCategoryList(categoryId)!! }.getOrElse { return ErrorResult<Any?>(null) }
    return SuccessResult(deferred.asDomainModelList(), null)
}
