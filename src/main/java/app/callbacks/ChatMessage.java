/*
 * Holds one chat message as nine immutable fields, with value equality, hashing and a readable
 * dump. equals, hashCode and toString each cover all nine fields, so two messages with the same
 * content are equal even when they are different objects.
 */
package app.callbacks;

import app.validation.BidValidator;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final int adminId;
    public final String attachment;
    public final String createDate;
    public final int id;
    public final int isRead;
    public final int msgType;
    public final String textMessage;
    public final String userId;
    public final String voiceNote;

    /**
     * Argument order is id, adminId, userId, msgType, isRead, voiceNote, attachment, textMessage,
     * createDate. Three of the strings sit next to each other, so swapping them is not caught by
     * the compiler.
     */
    public ChatMessage(int i, int i2, String str, int i3, int i4, String str2, String str3, String str4, String str5) {
        this.id = i;
        this.adminId = i2;
        this.userId = str;
        this.msgType = i3;
        this.isRead = i4;
        this.voiceNote = str2;
        this.attachment = str3;
        this.textMessage = str4;
        this.createDate = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // The int fields are compared first and the string fields with Intrinsics.areEqual, which
        // also treats two nulls as equal.
        if (this.id != chatMessage.id) {
            return false;
        }
        if (this.adminId != chatMessage.adminId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, chatMessage.userId) || this.msgType != chatMessage.msgType || this.isRead != chatMessage.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceNote, chatMessage.voiceNote) || !Intrinsics.areEqual(this.attachment, chatMessage.attachment) || !Intrinsics.areEqual(this.textMessage, chatMessage.textMessage) || !Intrinsics.areEqual(this.createDate, chatMessage.createDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, from id to createDate, each step scaled by 31
        // through BidValidator.hashCombine.
        return this.createDate.hashCode() + BidValidator.hashCombine(this.textMessage, BidValidator.hashCombine(this.attachment, BidValidator.hashCombine(this.voiceNote, (Integer.hashCode(this.isRead) + ((Integer.hashCode(this.msgType) + BidValidator.hashCombine(this.userId, (Integer.hashCode(this.adminId) + (Integer.hashCode(this.id) * 31)) * 31, 31)) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels use snake_case names such as user_id, not the Java field names.
        StringBuilder sb = new StringBuilder("ChatMessage(id=");
        sb.append(this.id);
        sb.append(", admin_id=");
        sb.append(this.adminId);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", msg_type=");
        sb.append(this.msgType);
        sb.append(", is_read=");
        sb.append(this.isRead);
        sb.append(", voice_note=");
        sb.append(this.voiceNote);
        sb.append(", attachment=");
        sb.append(this.attachment);
        sb.append(", text_message=");
        sb.append(this.textMessage);
        sb.append(", create_date=");
        sb.append(this.createDate);
        sb.append(")");
        return sb.toString();
    }
}
