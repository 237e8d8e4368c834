/*
 * Memoizing Provider that wraps a delegate and returns the delegate's first value on every later
 * get. UNINITIALIZED marks a value not yet computed.
 */
package inject;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;
  public volatile Object instance;

  public DoubleCheck() {

  }

  /**
   * A delegate that already is a DoubleCheck is returned as is rather than wrapped a second time.
   */
  public static Provider provider(Provider delegate) {
    if (delegate instanceof DoubleCheck) {
      return delegate;
    } else {
      DoubleCheck doubleCheck = new DoubleCheck();
      doubleCheck.instance = UNINITIALIZED;
      doubleCheck.provider = delegate;
      return doubleCheck;
    }
  }

  // Double-checked locking: the delegate is asked for its value at most once.
  @Override
  public final Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {

        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.provider.get();

          Object currentValue = this.instance;
          // A recursive call inside provider.get() may already have stored a value; the same value
          // is accepted, but a different one throws.
          if ((currentValue != UNINITIALIZED) && (currentValue != result)) {

            throw new IllegalStateException(
              "Scoped provider was invoked recursively returning different results: "
                + currentValue + " & " + result + ". " + "This is likely due to a circular dependency.");
          }
          this.instance = result;
          // Once instance is set, get never calls the delegate again, so the reference is dropped.
          this.provider = null;
        }
      }
    }
    return result;
  }
}
