package unnamed;

/** The channels screen's view model as its effects see it: it takes their events. */
public interface ChannelsController extends Emitter {
}
