// Stand-in for Compose UI's FontScaleConverterFactory: the platform's nonlinear font scale curves.
package unnamed

import android.content.res.FontScaleConverter

object FontScaleTable {
    @JvmStatic
    fun findCurve(fontScale: Float): FontScaleConverter? = FontScaleConverter.forScale(fontScale)
}
