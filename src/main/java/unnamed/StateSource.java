package unnamed;

/** A screen's view model as its effects see it: it takes their events. */
public interface StateSource extends Emitter {
}
