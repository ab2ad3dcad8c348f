package push;

/**
 * Fixed integer codes per constant; code 0 stands for an unknown type.
 */
public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),

  DISPLAY_NOTIFICATION(3);

  /**
   * Exposed through getNumber, so existing values must not be renumbered.
   */
  public final int code;

  MessageType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return this.code;
  }
}
