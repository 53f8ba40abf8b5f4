// Stand-in for the value interface of Play services measurement's script engine, with the members
// UndefinedValue implements: call a function (g), iterate (f), as number (e), copy (l), as boolean
// (d), as string (k); k is also the shared undefined value.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptEngineValue {
    ScriptEngineValue k = new UndefinedValue();

    ScriptEngineValue g(String name, EvaluationContext context, ArrayList arguments);

    Iterator f();

    Double e();

    ScriptEngineValue l();

    Boolean d();

    String k();
}
