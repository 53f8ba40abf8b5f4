package unnamed

/** kotlinx.coroutines' WhileSubscribed sharing start, as SubscriptionLifecycle holds it. */
class SubscriptionScope
