/*
 * Proto event kinds; getNumber exposes code, so existing values must not be renumbered.
 */
package push;

public enum MessageEventType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int code;

  MessageEventType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return this.code;
  }
}
