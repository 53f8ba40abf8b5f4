package unnamed;

/**
 * Stand-in for androidx.core's WindowInsetsCompat, the insets an OnApplyWindowInsetsListener
 * receives and returns.
 */
public final class WindowInsetsValue {
}
