package unnamed;

/** Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry, a font family read from resources. */
public final class FontResourceEntry {
}
