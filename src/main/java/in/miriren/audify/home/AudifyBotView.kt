/*
 * Starts with all four accessory layers hidden. Each show or hide call sets one layer's alpha to
 * fully opaque or fully clear and then redraws. The drawable is mutated first, so these alpha
 * changes stay on this view and do not reach other users of the same resource.
 */
package `in`.miriren.audify.home

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import `in`.miriren.audify.R

/**
 * The Audify bot: one layered drawable whose headphone, speaker, crown and glass layers are shown
 * or hidden, and whose layer 1 is the winking eye animation.
 */
class AudifyBotView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val layers: LayerDrawable

    init {
        setImageResource(R.drawable.audify_bot_status)
        layers = drawable.mutate() as LayerDrawable
        hideHeadphones()
        hideSpeaker()
        hideCrown()
        hideGlass()
    }

    private fun setLayerVisible(layerId: Int, visible: Boolean) {
        // Alpha 255 draws the layer fully and 0 not at all; either way the layer keeps its place
        // in the stack. The id must exist in audify_bot_status, because a missing id returns null
        // and this line then throws.
        layers.findDrawableByLayerId(layerId).alpha = if (visible) 255 else 0
        invalidate()
    }

    fun showHeadphones() = setLayerVisible(R.id.headphone, true)

    fun hideHeadphones() = setLayerVisible(R.id.headphone, false)

    fun showSpeaker() = setLayerVisible(R.id.speaker, true)

    fun hideSpeaker() = setLayerVisible(R.id.speaker, false)

    fun showCrown() = setLayerVisible(R.id.crown, true)

    fun hideCrown() = setLayerVisible(R.id.crown, false)

    fun showGlass() = setLayerVisible(R.id.glass, true)

    fun hideGlass() = setLayerVisible(R.id.glass, false)

    fun wink() {
        val winker = layers.getDrawable(1) as AnimationDrawable
        // Calling stop before start makes each wink replay from the first frame.
        // AnimationDrawable.start alone is ignored while the animation is still running.
        winker.stop()
        winker.start()
    }
}
