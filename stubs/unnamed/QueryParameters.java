package unnamed;

import io.ktor.util.StringValuesImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Ktor's ParametersImpl over its StringValuesImpl, as the files' Parameters (ConfigDefaults). */
public final class QueryParameters extends StringValuesImpl implements ConfigDefaults {
    /**
     * The caller picks case sensitivity; Ktor's ParametersImpl always ignores name case.
     */
    public QueryParameters(Map values, boolean caseInsensitiveName) {
        super(caseInsensitiveName, values);
    }

    @Override
    public Set getKeys() {
        return names();
    }

    @Override
    public List getList(String key) {
        return getAll(key);
    }
}
