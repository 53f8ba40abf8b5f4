// Stand-in for Coil's SizeResolver.
package unnamed

interface dk4
