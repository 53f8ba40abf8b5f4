// Stand-in for the Compose runtime's SaveableStateRegistry: values saved by key.
package unnamed

interface h24 {
  fun consumeRestored(key: String): Any?
}
