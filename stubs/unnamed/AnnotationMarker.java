// Stand-in for Compose UI's AnnotatedString.Annotation, the marker UrlAnnotation implements.
package unnamed;

public interface AnnotationMarker {
}
