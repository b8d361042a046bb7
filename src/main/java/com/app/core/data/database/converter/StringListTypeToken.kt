/*
 * Subclassing TypeToken keeps the generic List<String?> type readable by Gson at runtime.
 */
package com.app.core.data.database.converter

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>()
