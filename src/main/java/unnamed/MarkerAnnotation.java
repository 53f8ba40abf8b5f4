package unnamed;

/**
 * An annotation with no elements and default class-file retention.
 */
public @interface MarkerAnnotation {
}
