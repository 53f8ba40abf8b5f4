package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.Map;

/**
 * Ktor's ParametersBuilderImpl (a case-insensitive StringValuesBuilderImpl) under the name the
 * query parser uses, which reads the builder's values map as a field.
 */
public final class ParamsBuilder extends StringValuesBuilderImpl {
    public final Map values;

    public ParamsBuilder(int size) {
        super(true, size);
        this.values = getValues();
    }
}
