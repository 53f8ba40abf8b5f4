/*
 * Turns a two-argument callback into one event added to sink and returns Unit, with type choosing
 * the event shape.
 */
package unnamed;

import kotlin.Unit;

public final class EventHandler implements CompiledLambda2 {
    public final int type;
    public final EventSink sink;

    public EventHandler(EventSink eventSink, int n) {
        this.type = n;
        this.sink = eventSink;
    }

    /**
     * Type 1 builds a TextPairEvent from two strings and type 3 a LongPairPayload from two Longs.
     * Types 0, 2 and any other value build an IntTextPayload from an Integer and a String.
     * Unboxing a null Integer throws NullPointerException, and a wrong argument type throws
     * ClassCastException.
     */
    @Override
    public final Object j(Object object, Object object2) {
        switch (this.type) {
            default: {
                object = (Integer)object;
                object2 = (String)object2;
                this.sink.add(new PayloadEvent(new IntTextPayload((int)object, (String)object2)));
                return Unit.INSTANCE;
            }
            case 3: {
                object = (Long)object;
                object2 = (Long)object2;
                this.sink.add(new PayloadEvent(new LongPairPayload((Long)object, (Long)object2)));
                return Unit.INSTANCE;
            }
            case 2: {
                object = (Integer)object;
                object2 = (String)object2;
                this.sink.add(new PayloadEvent(new IntTextPayload((int)object, (String)object2)));
                return Unit.INSTANCE;
            }
            case 1: {
                object = (String)object;
                object2 = (String)object2;
                this.sink.add(new TextPairEvent((String)object, (String)object2, null));
                return Unit.INSTANCE;
            }
            // Case 0 leaves the switch and takes the same path as default.
            case 0: 
        }
        object = (Integer)object;
        object2 = (String)object2;
        this.sink.add(new PayloadEvent(new IntTextPayload((int)object, (String)object2)));
        return Unit.INSTANCE;
    }
}
