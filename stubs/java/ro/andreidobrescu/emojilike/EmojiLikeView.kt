// Stand-in for emojilike (not served): a reaction picker the app names only in a layout.
package ro.andreidobrescu.emojilike

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EmojiLikeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
