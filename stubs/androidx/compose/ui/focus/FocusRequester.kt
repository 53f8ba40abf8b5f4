// Stand-in for Compose UI's FocusRequester name (not served on Maven Central): the one in package unnamed.
package androidx.compose.ui.focus

typealias FocusRequester = unnamed.FocusRequester
