package unnamed;

/** Stand-in for Compose's Font (one font of a family), as a font cache key holds it; no fonts are loaded. */
public interface FontFile {
}
