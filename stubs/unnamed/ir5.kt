// Stand-in for the Compose runtime's LaunchedEffect(key1, key2, block) (j).
package unnamed

object ir5 {
  @JvmStatic fun j(key1: Any?, key2: Any?, block: gi1, composer: Composer) = Effects.LaunchedEffect(key1, key2, block, composer)
}
