// Stand-in for Compose UI's Modifier as Kotlin callers name it: a stand-in Modifier chain whose
// companion is the empty modifier.
package unnamed

interface UiModifier : Modifier {
    companion object : UiModifier {
        override fun elements(): List<Modifier.Element> = emptyList()
    }
}
