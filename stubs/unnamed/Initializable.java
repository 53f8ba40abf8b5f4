// Stand-in for the marker interface Media3 modules implement for their registration class.
package unnamed;

public interface Initializable {
}
