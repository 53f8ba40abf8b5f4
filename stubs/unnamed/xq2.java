// Stand-in for the Play services task listener ResultCallback implements (success or failure).
package unnamed;

public interface xq2 {
    void onResult(Object result);
}
