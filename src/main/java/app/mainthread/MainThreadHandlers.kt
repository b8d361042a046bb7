/*
 * Builds a main-looper Handler whose messages are asynchronous where possible: Handler.createAsync
 * on API 28 and above, and below that the three-argument constructor with async set to true. It
 * falls back to a plain Handler if that constructor does not exist.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
	@Volatile
	private var choreographer: Choreographer? = null

	init {
		// Any failure while building is caught here, so initializing the object never throws.
		runCatching {
			MainThreadHandler(createHandler(Looper.getMainLooper()))
		}.getOrNull()
	}

	// Creates an asynchronous Handler through reflection, falling back to a plain Handler.
	@JvmStatic
	fun createHandler(mainLooper: Looper): Handler {
		return when {
			Build.VERSION.SDK_INT >= 28 -> {
				val Handler_createAsync = Handler::class.java.getDeclaredMethod(
					"createAsync",
					Looper::class.java
				)
				Handler_createAsync.invoke(null, mainLooper) as Handler
			}
			else -> {
				try {
					val constructor = Handler::class.java.getDeclaredConstructor(
						Looper::class.java,
						Handler.Callback::class.java,
						java.lang.Boolean.TYPE
					)
					constructor.newInstance(mainLooper, null, true)
				} catch (exception: NoSuchMethodException) {
					Handler(mainLooper)
				}
			}
		}
	}
}
