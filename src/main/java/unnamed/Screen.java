package unnamed;

/** The movie details screen's model, as its tab contents receive it. */
public interface Screen {
}
