// Stand-in for the callable CallableStringValue evaluates: a java.util.concurrent.Callable.
package unnamed;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable<Object> {
}
