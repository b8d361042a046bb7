package com.app.core.data.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object GsonTypeConverter {
    /**
     * Private, so the public inline functions below must create their own Gson.
     */
    private val gson = Gson()

    /**
     * Returned instead of JSON for a null list; callers must check for this text.
     */
    private const val JSON_ERROR = "ErrorConvertingData"

    /**
     * Converts a list to a JSON string, or returns [JSON_ERROR] if the list is null.
     */
    fun <T> List<T>?.asJsonString(): String =
        if (this != null) gson.toJson(this) else JSON_ERROR

    /** The same, called with the list as argument (SplashFragment, MovieSyncJob). */
    @JvmName("listAsJsonString")
    fun <T> asJsonString(list: List<T>?): String = list.asJsonString()

    /**
     * Converts a JSON string to an object of type T.
     */
    inline fun <reified T : Any> String.asObject(): T = Gson().fromJson(this, object : TypeToken<T>() {})

    /**
     * Converts a JSON element to an object of type T.
     */
    inline fun <reified T : Any> JsonElement.asObject(): T = Gson().fromJson(this, object : TypeToken<T>() {})
}
