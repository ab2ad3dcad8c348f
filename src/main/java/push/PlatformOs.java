package push;

/**
 * Fixed integer codes per platform; code 0 stands for an unknown OS.
 */
public enum PlatformOs implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  /**
   * Exposed through getNumber, so existing values must not be renumbered.
   */
  public final int code;

  PlatformOs(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return this.code;
  }
}
