package unnamed;

/** A lazy grid's item key lambda (see ListBinder). */
public interface GridBinder extends ListBinder {
}
