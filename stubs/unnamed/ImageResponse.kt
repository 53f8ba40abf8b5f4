// Stand-in for Coil's memory cache value, as HeartBeatStore's fetch returns it.
package unnamed

class ImageResponse
