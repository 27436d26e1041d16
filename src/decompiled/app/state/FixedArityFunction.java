/*
 * getArity reports the arity given at construction.
 */
package app.state;

public final class FixedArityFunction implements Arity {
    /**
     * Public and mutable; the constructor does not assign it, so it starts null.
     */
    public Arity delegate;
    public final int arity;

    // The boolean parameter is unused.
    public FixedArityFunction(boolean ignored, int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }
}
