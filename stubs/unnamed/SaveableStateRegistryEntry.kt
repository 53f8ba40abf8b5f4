// Stand-in for the Compose runtime's SaveableStateRegistry.Entry: a registered provider, which
// unregister removes.
package unnamed

interface SaveableStateRegistryEntry {
  fun unregister()
}
