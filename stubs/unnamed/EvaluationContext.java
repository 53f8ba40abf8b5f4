// Stand-in for the script engine's evaluation context that ScriptEngineValue function calls take; a marker.
package unnamed;

public interface EvaluationContext {
}
