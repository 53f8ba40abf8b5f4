// Stand-in for the script engine's evaluation context that tt5 function calls take; a marker.
package unnamed;

public interface gl {
}
