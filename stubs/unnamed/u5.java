// Stand-in for the completer Firebase's DelegatingScheduledFuture hands its resolver (xs0).
package unnamed;

public class u5 {
}
