package unnamed

/** The view model of the VOD player screen. */
class PlayerViewModel
