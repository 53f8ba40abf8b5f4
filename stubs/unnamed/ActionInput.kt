// Stand-in for the value a ScopedAction is run with.
package unnamed

interface ActionInput
