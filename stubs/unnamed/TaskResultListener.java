// Stand-in for the Play services task listener ResultCallback implements (success or failure).
package unnamed;

public interface TaskResultListener {
    void onResult(Object result);
}
