// Stand-in for Play services measurement's initialization parameters: the fields DataCollectionSettings reads.
package unnamed;

import android.os.Bundle;

public final class InitParams {
    public boolean enabled;
    public long timestamp;
    public String sessionId;
    public Bundle extras;
}
