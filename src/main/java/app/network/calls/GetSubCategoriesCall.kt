package app.network.calls

import app.result.Result
import app.result.SuccessResult
import com.app.core.data.models.live.asDomainModelList

/**
 * Always reports success; errors propagate as exceptions from getSubCategoryList.
 */
suspend fun LiveRepositoryImpl.getSubCategoriesCall(categoryId:String) : Result<*> {
    val deferred = responseService.getSubCategoryList(categoryId)!!
    return SuccessResult(deferred.asDomainModelList(), null)
}
