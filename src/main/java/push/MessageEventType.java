package push;

/**
 * Each constant carries a fixed integer code, with 0 meaning unknown.
 */
public enum MessageEventType implements g7.CodedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int code;

  MessageEventType(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return this.code;
  }
}
