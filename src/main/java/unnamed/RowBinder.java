package unnamed;

/** A lazy row's item key lambda (see ListBinder). */
public interface RowBinder extends ListBinder {
}
