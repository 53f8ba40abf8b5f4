// The per-thread map of a logging MDC adapter: the JDK's ThreadLocal.
package unnamed

typealias ThreadLocalMapHolder = ThreadLocal<Any?>
