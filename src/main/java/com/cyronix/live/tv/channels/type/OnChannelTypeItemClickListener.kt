/*
 * Declares an empty listener interface with no members to implement.
 */
package com.cyronix.live.tv.channels.type

interface OnChannelTypeItemClickListener {
}
