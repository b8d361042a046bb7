/*
 * Declares an empty listener interface that implementers need not fill in.
 */
package com.cyronix.live.tv.channels.menu

interface OnMenuItemClickListener {
}
