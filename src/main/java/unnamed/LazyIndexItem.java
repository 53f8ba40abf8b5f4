package unnamed;

/** An item of a lazy list as a focus effect hands it on with its index. */
public interface LazyIndexItem {
}
