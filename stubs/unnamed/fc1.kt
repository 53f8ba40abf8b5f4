// Stand-in for a saver's restore function (kind 13): the saved value as is.
package unnamed

class fc1(@JvmField val kind: Int) : CompiledLambda1 {
  override fun a(value: Any?): Any? = value
}
