// Stand-in for Coil's rememberAsyncImagePainter of a request (q) and the runtime's rememberSaveable (s).
package unnamed

object vp3 {
  @JvmStatic fun q(request: ImageLoadRequest, onState: CompiledLambda1, composer: Composer): ImagePainter = ImagePainter(request.data)

  /**
   * The saver is ignored; rememberSaveable would save and restore through it.
   */
  @JvmStatic fun s(inputs: Array<Any?>, saver: Any?, init: CompiledLambda0, composer: Composer, changed: Int): Any? {
    var invalid = false
    for (input in inputs) invalid = composer.changed(input) or invalid
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
      value = init.b()
      composer.updateRememberedValue(value)
    }
    return value
  }
}
