/*
 * Models a damped spring that animates a single float value. The constructor checks the damping
 * ratio and stores the stiffness as its square root in one SpringState. valueAt and velocityAt
 * write the target into that state and step it from a start value and velocity over whole
 * milliseconds. The step result arrives as two floats packed into one long, which these methods
 * unpack. durationNanos estimates, without stepping, how long the motion takes to stay within
 * visibilityThreshold of the target, using the closed-form spring motion for each damping regime.
 */
package unnamed;

public final class SpringSpec implements FloatSpec {
    /**
     * Distance from the target under which motion counts as settled; durationNanos divides
     * displacement and velocity by it, so settling becomes a test against magnitude 1.
     */
    public final float visibilityThreshold;
    /**
     * Mutable state shared by every call on this spec; valueAt and velocityAt overwrite its
     * finalPosition before each step, so no earlier target carries over.
     */
    public final SpringState spring;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringState springState = new SpringState();
        // Defaults are written before the checks, and each one is then replaced by the constructor
        // arguments below, the natural frequency last.
        springState.finalPosition = 1.0f;
        springState.naturalFrequency = Math.sqrt(50.0d);
        springState.dampingRatio = 1.0f;
        // A negative damping ratio goes to Checks.fail; zero is accepted and makes durationNanos
        // return its largest value.
        if (dampingRatio < 0.0f) {
            Checks.fail("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        if ((((float) (springState.naturalFrequency * springState.naturalFrequency)) <= 0.0f) == true) {
            Checks.fail("Spring stiffness constant must be positive.");
        }
        // Stiffness is kept as its square root, the natural frequency, and durationNanos squares
        // it back; stiffness 1500 gives about 38.73.
        springState.naturalFrequency = Math.sqrt(stiffness);
        this.spring = springState;
    }

    @Override // unnamed.FloatSpec
    public final float valueAt(long nanos, float start, float target, float velocity) {
        SpringState springState = this.spring;
        springState.finalPosition = target;
        // step packs its result into one long, with the value's float bits in the high 32 bits,
        // which the shift extracts. Integer division turns nanoseconds into whole milliseconds, so
        // 16,999,999 ns steps 16 ms.
        return Float.intBitsToFloat((int) (springState.step(start, velocity, nanos / 1000000) >> 32));
    }

    @Override // unnamed.FloatSpec
    public final float velocityAt(long nanos, float start, float target, float velocity) {
        SpringState springState = this.spring;
        springState.finalPosition = target;
        // The low 32 bits of the packed step result hold the velocity's float bits, and the mask
        // keeps only those.
        return Float.intBitsToFloat((int) (springState.step(start, velocity, nanos / 1000000) & 4294967295L));
    }

    // Estimates the settle time separately for overdamped, underdamped and critically damped springs.
    @Override // unnamed.FloatSpec
    public final long durationNanos(float start, float target, float velocity) {
        double time;
        float stiffness = (float) (this.spring.naturalFrequency * this.spring.naturalFrequency);
        float dampingRatio = this.spring.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Scaling by the threshold makes a settled state mean |x| <= 1; start 0, target 1 and
        // threshold 0.01 give displacement -100.
        float displacement = (start - target) / threshold;
        float scaledVelocity = velocity / threshold;
        if (dampingRatio != 0.0f) {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double initialVelocity = scaledVelocity;
            double initialDisplacement = displacement;
            // coefficient is c = 2·ζ·ω, and the discriminant c² − 4k belongs to r² + c·r + k = 0;
            // its sign chooses real roots or a complex pair.
            double coefficient = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            double discriminant = (coefficient * coefficient) - (stiffnessValue * 4.0d);
            double realPart = discriminant < 0.0d ? 0.0d : Math.sqrt(discriminant);
            double imaginaryPart = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            // For a complex pair both roots share the real part −c/2, kept in firstRoot, and
            // imaginaryRoot is the oscillation frequency.
            double firstRoot = (-coefficient + realPart) * 0.5d;
            double imaginaryRoot = imaginaryPart * 0.5d;
            double secondRoot = (-coefficient - realPart) * 0.5d;
            // With neither displacement nor velocity there is nothing to settle, so the code after
            // this block returns 0.
            if (initialDisplacement != 0.0d || initialVelocity != 0.0d) {
                // Mirrors the problem so that the displacement is positive: distance is its
                // magnitude, and the velocity changes sign along with it.
                double speed = initialDisplacement < 0.0d ? -initialVelocity : initialVelocity;
                double distance = Math.abs(initialDisplacement);
                // An offset selects the crossing that Newton's method solves: −1 solves x(t) = 1,
                // and +1 solves x(t) = −1 after an overshoot.
                double overdampedOffset = 1.0d;
                double criticalOffset = -1.0d;
                double delta = Double.MAX_VALUE;
                if (damping > 1.0d) {
                    double rootGap = firstRoot - secondRoot;
                    // Fits x(t) = c1·e^(r1·t) + c2·e^(r2·t) so that c1 + c2 = distance and c1·r1 +
                    // c2·r2 = speed.
                    double secondCoefficient = (firstRoot * distance - speed) / rootGap;
                    double firstCoefficient = distance - secondCoefficient;
                    // Each candidate is the time at which one exponential term alone has decayed
                    // to magnitude 1; the later finite one becomes the first estimate.
                    time = Math.log(Math.abs(1.0d / firstCoefficient)) / firstRoot;
                    double secondTime = Math.log(Math.abs(1.0d / secondCoefficient)) / secondRoot;
                    // Bit tests below are finiteness checks
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double firstSlope = firstCoefficient * firstRoot;
                    // Time at which x'(t) = 0, from c1·r1·e^(r1·t) = −c2·r2·e^(r2·t); NaN or a
                    // value <= 0 means there is no extremum after the start.
                    double peakTime = Math.log(firstSlope / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d) {
                            double firstTerm = Math.exp(firstRoot * peakTime) * firstCoefficient;
                            // If x at its extremum stays above −1, the curve never passes the
                            // lower threshold, so the crossing of x = 1 is solved instead.
                            if (-(Math.exp(peakTime * secondRoot) * secondCoefficient + firstTerm) < 1.0d) {
                                time = secondCoefficient > 0.0d && firstCoefficient < 0.0d ? 0.0d : time;
                                overdampedOffset = -1.0d;
                            } else {
                                // Overshoot past −1: Newton starts from the inflection point,
                                // where x''(t) = 0, and the offset stays +1 so that x(t) = −1 is
                                // solved.
                                time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootGap;
                            }
                        } else {
                            time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootGap;
                        }
                    } else {
                        overdampedOffset = -1.0d;
                    }
                    double firstDerivative = Math.exp(firstRoot * time) * firstSlope;
                    double secondSlope = secondCoefficient * secondRoot;
                    // Newton is skipped when the slope at the estimate is below 1e-4, because
                    // dividing by it would throw the step far off.
                    if (!(Math.abs(Math.exp(secondRoot * time) * secondSlope + firstDerivative) < 0.0001d)) {
                        // Newton iterations towards the threshold crossing
                        int i = 0;
                        // Stops once a step moves the estimate by less than 0.001 s, or after 100
                        // iterations.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double firstExponent = firstRoot * time;
                            double firstValue = Math.exp(firstExponent) * firstCoefficient;
                            double secondExponent = secondRoot * time;
                            double value = Math.exp(secondExponent) * secondCoefficient + firstValue + overdampedOffset;
                            double slope = Math.exp(firstExponent) * firstSlope;
                            double next = time - value / (Math.exp(secondExponent) * secondSlope + slope);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped motion is e^(r·t)·(d·cos + ((v − r·d)/ω_d)·sin); the estimate is
                    // the time at which the envelope e^(r·t)·sqrt(d² + ratio²) falls to 1.
                    double ratio = (speed - firstRoot * distance) / imaginaryRoot;
                    time = Math.log(1.0d / Math.sqrt(ratio * ratio + distance * distance)) / firstRoot;
                } else {
                    // Critically damped motion is x(t) = (distance + coefficientB·t)·e^(r·t).
                    double rootDistance = firstRoot * distance;
                    double coefficientB = speed - rootDistance;
                    // time covers the distance term alone; the loop finds where |B·t·e^(r·t)| = 1
                    // through six fixed-point steps on r·t = ln(1/|B|) − ln|t|.
                    time = Math.log(Math.abs(1.0d / distance)) / firstRoot;
                    double logBase = Math.log(Math.abs(1.0d / coefficientB));
                    double guess = logBase;
                    for (int i = 0; i < 6; i++) {
                        guess = logBase - Math.log(Math.abs(guess / firstRoot));
                    }
                    double secondTime = guess / firstRoot;
                    if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    // Extremum of x(t), from B + r·(distance + B·t) = 0; peakValue is x at that
                    // time.
                    double peakTime = -(rootDistance + coefficientB) / (firstRoot * coefficientB);
                    double peakExponent = firstRoot * peakTime;
                    double decayTerm = Math.exp(peakExponent) * distance;
                    double peakValue = Math.exp(peakExponent) * (coefficientB * peakTime) + decayTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d && -peakValue < 1.0d) {
                            time = coefficientB < 0.0d && distance > 0.0d ? 0.0d : time;
                        } else {
                            // Overshoot past −1: restarts from the inflection point −2/r −
                            // distance/B and solves x(t) = −1.
                            time = -(2.0d / firstRoot) - distance / coefficientB;
                            criticalOffset = 1.0d;
                        }
                    }
                    int i = 0;
                    // Newton on x(t) + criticalOffset with x'(t) = e^(r·t)·((r·t + 1)·B +
                    // r·distance); it stops on the same rules as the overdamped loop.
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double exponent = firstRoot * time;
                        double next = time - (Math.exp(exponent) * (coefficientB * time + distance) + criticalOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * coefficientB + rootDistance));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds are cut to whole milliseconds before scaling, so 0.2347 s becomes
                // 234,000,000 ns.
                return ((long) (time * 1000.0d)) * 1000000;
            }
            time = 0.0d;
            return ((long) (time * 1000.0d)) * 1000000;
        }
        // Without damping the motion never settles. This value is Long.MAX_VALUE's
        // whole-millisecond count times 10^6, 9,223,372,036,854,000,000 ns, so the product does
        // not overflow.
        return 9223372036854L * 1000000;
    }

    @Override // unnamed.FloatSpec
    public final VectorSpec vectorize(LambdaPair lambdaPair) {
        // The vector spec is built around this same instance.
        return new SuspendMachine(this);
    }

    @Override // unnamed.FloatSpec
    public final float endVelocity(float start, float target, float velocity) {
        // The spring is taken to come to rest at the target, so the end velocity is 0 for any
        // input.
        return 0.0f;
    }

    public SpringSpec(float dampingRatio, float stiffness) {
        // Uses 0.01 as the visibility threshold.
        this(dampingRatio, stiffness, 0.01f);
    }
}
