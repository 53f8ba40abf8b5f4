// Stand-in for the onDispose callback of the composition's root registry (DelegatingLookup): the
// stand-in root is never disposed, so it has nothing to call.
package unnamed

interface RegistryDisposer
