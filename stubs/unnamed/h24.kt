// Stand-in for the Compose runtime's SaveableStateRegistry.
package unnamed

interface h24
