/*
 * Resolves a ResolveTarget against a context and transforms a current value.
 */
package unnamed;

public interface ValueResolver {

    Object resolveWith(ResolveTarget variable, Object context);

    Object transform(Object current);
}
