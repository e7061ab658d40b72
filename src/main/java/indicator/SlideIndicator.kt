package indicator

import android.content.Context
import com.youth.banner.indicator.CircleIndicator

/**
 * Page dots of the detail and zoom slideshows.
 */
class SlideIndicator(context: Context) : CircleIndicator(context)
