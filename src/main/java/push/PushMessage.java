/*
 * Holds one push message as a set of final fields set only through the constructor: when it was
 * sent, its title and body, image and action urls, priority, channel, ids and collapse key. The
 * three enum fields carry their proto numbers through getNumber. The constructor checks no field,
 * so any of them may be null or out of range.
 */
package push;

public final class PushMessage {
  public final long sentAt;
  public final String title;
  public final String body;
  public final MessageType type;
  public final PlatformOs platform;
  public final String imageUrl;
  public final String actionUrl;
  /**
   * Stored as given; no range is checked.
   */
  public final int priority;
  public final String channelId;
  public final MessageEventType eventType;
  public final String messageId;
  public final String collapseKey;

  public PushMessage(long sentAt, String title, String body, MessageType type, PlatformOs platform, String imageUrl, String actionUrl, int priority, String channelId, MessageEventType eventType, String messageId, String collapseKey) {
    this.sentAt = sentAt;
    this.title = title;
    this.body = body;
    this.type = type;
    this.platform = platform;
    this.imageUrl = imageUrl;
    this.actionUrl = actionUrl;
    this.priority = priority;
    this.channelId = channelId;
    this.eventType = eventType;
    this.messageId = messageId;
    this.collapseKey = collapseKey;
  }
}
