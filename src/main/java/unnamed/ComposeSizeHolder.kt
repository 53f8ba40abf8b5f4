/*
 * Tracks an ExoPlayer's video size and a visibility flag as Compose state. refresh computes a
 * packed size from the player's videoSize and then updates visibility. awaitLoad calls refresh,
 * runs a callback on the player's looper, and always ends with refresh(null), which sets the size
 * to null and visibility back to true.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

public class  ComposeSizeHolder {

  public companion object {
    init {
      NativeLibraryLoader.registerModule("media3.ui.compose")
    }

    /**
     * Returns null for a null player or when either dimension is zero. Otherwise pixelRatio
     * corrects the packed size: 1920 by 1080 with ratio 0.5 passes 1920 × 0.5 = 960 to copy, and
     * ratio 2 passes 1080 / 2 = 540.
     */
    @JvmStatic
    public fun computeSize(galleryDrawScope: ExoPlayer?): PackedPointAlt? {
      galleryDrawScope ?: return null
      galleryDrawScope.checkThread()
      val width: Float = galleryDrawScope.videoSize.width
      galleryDrawScope.checkThread()
      val height: Float = galleryDrawScope.videoSize.height
      // width in the high 32 bits, height in the low 32 bits
      var size: Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

      return if (width != 0f && height != 0f) {
        galleryDrawScope.checkThread()
        val aspectRatio: Float = galleryDrawScope.videoSize.pixelRatio
        if (aspectRatio < 1f) size = PackedPointAlt.copy(size, width * aspectRatio, 0f, 2)
        else if (aspectRatio > 1f) size = PackedPointAlt.copy(size, 0f, height / aspectRatio, 1)
        PackedPointAlt(size)
      } else null
    }

  }

  @JvmField public val sizeState: MutableState<PackedPointAlt?> = FormBuilders.stateOf<PackedPointAlt?>(null)
  @JvmField public var value: Any? = null
  @JvmField public val visibleState: MutableState<Boolean> = FormBuilders.stateOf<Boolean>(true)

  /**
   * Visibility becomes true for a null player, when command 30 is unavailable, when there are no
   * track groups, or when isTrackSelected(2) is false. Otherwise it keeps its current value.
   */
  fun updateVisibility(galleryDrawScope: ExoPlayer?) {
    val visible = visibleState
    val audioRenderer: Boolean =
      if (galleryDrawScope != null) {
        if (galleryDrawScope.isCommandAvailable(30)) {
          galleryDrawScope.checkThread()
          !(galleryDrawScope.currentTracks).groups.isEmpty()
        } else false
      } else {
        visible.value
        visible.value = true
        return
      }

    if (!audioRenderer) {
      visible.value = true
    }
    if (audioRenderer) {
      val videoRenderer: Boolean =
        if (galleryDrawScope.isCommandAvailable(30)) {
          galleryDrawScope.checkThread()
          (galleryDrawScope.currentTracks).isTrackSelected(2)
        } else {
          false
        }

      if (!videoRenderer) visible.value = true
    }
  }

  suspend fun awaitLoad(galleryDrawScope: ExoPlayer?) {
    try {
      refresh(galleryDrawScope)
      if (galleryDrawScope != null) {
        runOnLooper(galleryDrawScope, EventCallback(16, this, galleryDrawScope))
      }
    } finally {
      refresh(null)
    }

  }

  fun refresh(galleryDrawScope: ExoPlayer?) {
    val newSize = ComposeSizeHolder.computeSize(galleryDrawScope)
    sizeState.value = newSize
    updateVisibility(galleryDrawScope)
  }
}
