package unnamed;

/** kotlinx.serialization's @Serializable as the Java-shaped DTOs carry it. */
public @interface Serializable2 {
}
