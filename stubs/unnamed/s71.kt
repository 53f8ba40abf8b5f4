// Stand-in for Kotlin string-template helpers the compiler emitted (n, p).
package unnamed

object s71 {
  @JvmStatic fun n(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

  @JvmStatic fun p(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"
}
