// Stand-in for a saver's restore function (kind 13): the saved value as is.
package unnamed

class SaverRestore(@JvmField val kind: Int) : CompiledLambda1 {
  override fun a(value: Any?): Any? = value
}
