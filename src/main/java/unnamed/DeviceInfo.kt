package unnamed

/** ServiceFactory case 5: the device info the HttpClient's config block is built with. */
class DeviceInfo
