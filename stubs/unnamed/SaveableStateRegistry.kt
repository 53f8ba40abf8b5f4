// Stand-in for the Compose runtime's SaveableStateRegistry: a registers a value provider under a
// key (registerProvider), d tells whether a value can be saved (canBeSaved), e collects every
// provider's value (performSave), f takes back a value restored under a key (consumeRestored).
package unnamed

interface SaveableStateRegistry {
  fun a(key: String, valueProvider: CompiledLambda0): SaveableStateRegistryEntry

  fun d(value: Any?): Boolean

  fun e(): Map<String, List<Any?>>

  fun f(key: String): Any?
}
