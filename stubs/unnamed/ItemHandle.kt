// Another name the callers use for Compose UI's FocusRequester stand-in.
package unnamed

typealias ItemHandle = FocusHandle
