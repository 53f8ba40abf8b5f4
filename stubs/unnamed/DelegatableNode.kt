// Stand-in for Compose UI's DelegatableNode.
package unnamed

interface DelegatableNode
