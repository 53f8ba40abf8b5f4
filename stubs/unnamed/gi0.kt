// Stand-in for merged Kotlin/Compose helpers: string concat (y), clip (s), key hash (B), spacer (C);
// and Media3's Util.intToStringMaxRadix over five Bundle field numbers (A), outlined into one call.
package unnamed

object gi0 {
  @JvmStatic fun y(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
    builder.append(a).append(b).append(c).append(d).toString()


  /** Modifier.clip with a rounded shape of [radius]: the stand-in draws nothing, so it keeps the chain. */
  @JvmStatic fun s(radius: Int, mask: Int, composer: Composer, modifier: Modifier): Modifier = modifier

  @JvmStatic fun B(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer) = Updater.set(setter, composer, hash)

  /** Spacer(Modifier.height(height.dp)). */
  @JvmStatic fun C(height: Int, composer: Composer, modifier: Modifier, composer2: Composer) =
    SpacerKt.Spacer(composer, SizeModifiers.height(modifier, Dimens.dp(height, composer)))

  @JvmStatic fun A(a: Int, b: Int, c: Int, d: Int, e: Int): List<String> = listOf(a, b, c, d, e).map(MediaUtil::intToStringMaxRadix)
}
