// Stand-in for Compose UI's Owner.
package unnamed

interface ComposeOwner
