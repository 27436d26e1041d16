/*
 * Mirrors the lifecycle onto a StartStopTarget: ON_START sets its started flag to true and ON_STOP
 * sets it to false. ON_DESTROY releases the target and calls observers.b(this), the same call
 * close makes.
 */
package app.lifecycle;

// Forwards start/stop/destroy to its target and unregisters itself on close or destroy
public final class LifecycleCloseable implements androidx.lifecycle.t_2, AutoCloseable {
  public final StartStopTarget owner;
  public final androidx.lifecycle.q_2 observers;

  public LifecycleCloseable(StartStopTarget source, BackPressDispatcher registry, androidx.lifecycle.q_2 event) {
    this.owner = source;
    this.observers = event;
  }

  @Override
  public final void close() {
    this.observers.b(this);
  }

  @Override
  public final void d(androidx.lifecycle.v_2 lifecycleSource, androidx.lifecycle.o_2 lifecycleEvent) {
    if (lifecycleEvent == androidx.lifecycle.o_2.ON_START) {
      this.owner.setStarted(true);
    } else if (lifecycleEvent == androidx.lifecycle.o_2.ON_STOP) {
      this.owner.setStarted(false);
    }

    // This check is separate from the start/stop branch above, and it runs after that branch.
    if (lifecycleEvent == androidx.lifecycle.o_2.ON_DESTROY) {
      this.owner.release();
      this.observers.b(this);
    }

  }
}
