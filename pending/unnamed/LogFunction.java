/*
 * Script function named log that evaluates its arguments and writes one entry to the ScriptLogger
 * held by the logging context, passing the remote and batched flags on. With a single argument,
 * that argument is the message at level 3. Otherwise the first argument is a numeric level code,
 * the second the message, and any further ones are extra string arguments. It returns undefined on
 * every path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction
  extends ScriptFunction {
    public final LoggingContext logger;
    public final boolean isBatched;
    public final boolean isRemote;
    
    public LogFunction(LoggingContext logger, boolean isRemote, boolean isBatched) {
        super("log");
        this.logger = logger;
        this.isRemote = isRemote;
        this.isBatched = isBatched;
    }
    
    @Override
    public final ScriptValue call(SuspendMachine callContext, List args) {
        // At least one argument is required.
        FunctionUtils.checkMinArgs(1, "log", args);
        int argCount = args.size();
        UndefinedValue undefined = ScriptValue.UNDEFINED;
        LoggingContext logger = this.logger;
        if (argCount == 1) {
            ScriptValue message = (ScriptValue) args.get(0);
            String string = ((LockedRef) callContext.interpreter).evaluate(callContext, message).asString();
            List iterable = Collections.EMPTY_LIST;
            ((ScriptLogger) logger.output).log(3, string, iterable, isRemote, isBatched);
            return undefined;
        }
        ScriptValue levelArg = (ScriptValue) args.get(0);
        LockedRef interpreter = (LockedRef) callContext.interpreter;
        // The level code is evaluated as a number and converted to int.
        int levelCode = FunctionUtils.toInt(interpreter.evaluate(callContext, levelArg).asNumber());
        int index = 2;
        int level = 3;
        // maps the script's level code to the logger's level
        switch (levelCode) {
            // Codes without a case, such as 4, keep the default level 3; e.g. code 6 becomes 2 and
            // code 2 becomes 4.
            default: {
                break;
            }
            case 6: {
                level = 2;
                break;
            }
            case 5: {
                level = 5;
                break;
            }
            case 3: {
                level = 1;
                break;
            }
            case 2: {
                level = 4;
            }
        }
        
        String string = interpreter.evaluate(callContext, (ScriptValue) args.get(1)).asString();
        // With exactly two arguments, an empty extras list is passed.
        if (args.size() == 2) {
            List iterable = Collections.EMPTY_LIST;
            ((ScriptLogger) logger.output).log(level, string, iterable, isRemote, isBatched);
            return undefined;
        }
        ArrayList extraArgs = new ArrayList();
        // At most three extras are used, at indices 2 to 4; further arguments are neither
        // evaluated nor logged. E.g. seven arguments log only indices 2, 3 and 4.
        argCount = Math.min(args.size(), 5);
        while (index < argCount) {
            extraArgs.add(interpreter.evaluate(callContext, (ScriptValue) args.get(index)).asString());
            ++index;
        }
        ((ScriptLogger) logger.output).log(level, string, (List) extraArgs, isRemote, isBatched);
        return undefined;
    }
}
