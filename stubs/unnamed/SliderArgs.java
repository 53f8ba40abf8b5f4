// Stand-in for the argument type MessageSink dispatches and DispatchFunction casts to; the recovered files lack it.
package unnamed;

public class SliderArgs {
}
