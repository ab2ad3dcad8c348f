/*
 * Wraps one PushMessage in a final field, so the holder cannot be pointed at another message.
 */
package push;

public final class PushMessageHolder {
  public final PushMessage message;

  public PushMessageHolder(PushMessage message) {
    this.message = message;
  }
}
