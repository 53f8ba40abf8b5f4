/*
 * Wraps one Direction as a Selection, delegating equality, hash code and text to that Direction.
 */
package unnamed;

public final class SelectedProgram implements Selection {
    public final Direction program;

    public SelectedProgram(Direction program) {
        this.program = program;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // program must be non-null. Otherwise hashCode, and equals against another instance,
            // throw NullPointerException.
            return (obj instanceof SelectedProgram) && this.program.equals(((SelectedProgram) obj).program);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.program.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedProgram(program=" + this.program + ")";
    }
}
