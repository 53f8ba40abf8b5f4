package unnamed;

/** What a row of options has selected; SelectedProgram is one. */
public interface Selection {
}
