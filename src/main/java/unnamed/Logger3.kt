/*
 * Another name for SLF4J's Logger, interchangeable with it everywhere.
 */
package unnamed

typealias Logger3 = org.slf4j.Logger
