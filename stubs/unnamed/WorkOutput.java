package unnamed;

import java.util.Collections;
import java.util.Map;

import androidx.work.Data;

/** Stand-in for WorkManager's Data as a worker's output; EMPTY holds no values. */
public class WorkOutput extends Data {
    public static final WorkOutput EMPTY = new WorkOutput(Collections.emptyMap());

    public WorkOutput(Map<String, ?> values) {
        super(values);
    }
}
