// Stand-ins for the Compose and Media3 ui-compose pieces the live-TV player screen lays out with:
// the video surface (ComposeUnit, PlayerSurface: a device draws the video, here nothing is drawn),
// the surface's size modifier (FrameModifiers, resize to the video's size), BoxScope.align (BoxAlign),
// padding (SurfacePadding.padding) and the loading spinner (LoadingIndicator, which draws nothing). Layout is not
// measured by this runtime, so the modifiers hand the modifier on as it is.
package unnamed

import androidx.media3.exoplayer.ExoPlayer

object ComposeUnit {
    /**
     * Media3's PlayerSurface attaches a video surface to the player; this one never touches the
     * player, so the player gets no surface.
     */
    @JvmStatic
    fun render(player: ExoPlayer, modifier: Modifier, surfaceType: Int, composer: Composer, changed: Int) {
    }
}

object FrameModifiers {
    @JvmStatic
    fun sizedTo(size: PackedPointAlt?, composer: Composer): Modifier = Modifier.Companion.INSTANCE
}

object BoxAlign {
    @JvmStatic
    fun align(modifier: Modifier, alignment: AlignmentValue): Modifier = modifier
}

object SurfacePadding {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier
}

object LoadingIndicator {
    @JvmStatic
    fun show(changed: Int, composer: Composer) {
    }
}
