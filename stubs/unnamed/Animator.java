package unnamed;

/** Stand-in for a scroll animator: the amount (value) not yet handed to the scroll action. */
public class Animator {
    public float value;
}
