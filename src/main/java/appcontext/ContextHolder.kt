package appcontext

import android.content.Context

/** The application context, handed over by App at start. */
class ContextHolder(@JvmField val context: Context)
