package com.cyronix.vod.tv.shared.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.vod2.SharedVodModel
import app.vod2.VodItem
import com.bumptech.glide.RequestManager

/**
 * A VOD card: the poster of the item it shows. It keeps that item ([item]) for whoever reads the
 * card later (the trailer button of the VOD home plays the trailer of the card it shows).
 */
class VodCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val poster = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    private var item: VodItem? = null

    init {
        isFocusable = true
        // A row's card (wrap_content) is a poster of the row's height, 2:3, on a plain ground until its image loads.
        minimumHeight = app.tv.home.RowSizing.defaultBaseHeight.toInt()
        minimumWidth = minimumHeight * 2 / 3
        setBackgroundColor(0xFF37474F.toInt())
        addView(poster, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The item last bound to this card; null until the first bind. */
    fun getItem(): VodItem? = item

    fun bind(vod: VodItem, glide: RequestManager) {
        item = vod
        glide.load((vod as? SharedVodModel)?.poster).into(poster)
    }

    fun setOnFocusChangedListener(listener: (Boolean) -> Unit) {
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
