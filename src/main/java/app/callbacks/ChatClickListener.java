/*
 * Click handler for the Chat screen's controls, with the constructor index selecting the action: 0
 * closes the screen, 1 opens the gallery picker, 2 sends the typed text and any selected image,
 * and any other value clears the selected image and hides its preview. Sending builds a
 * MultipartRequest with text fields and an optional file part. ChatCallback index 1 handles the
 * reply and index 2 handles errors, and the request goes into the Chat's request queue.
 * Exceptions, including I/O errors while reading the image, are rethrown from the click.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.welveto.bhau.Chat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public final class ChatClickListener implements View.OnClickListener {
    public final Chat chat;
    public final int index;

    public ChatClickListener(Chat chat, int i) {
        this.index = i;
        this.chat = chat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Chat chat = this.chat;
            switch (this.index) {
                case 0:
                    int i = Chat.initialIndex;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    chat.finish();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    // This only starts the picker; the chosen image returns through the activity
                    // result under pickImageRequestCode.
                    chat.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), chat.pickImageRequestCode);
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    EditText editText = chat.messageInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
                        throw null;
                    }
                    // Trimming makes whitespace-only input count as empty; an image on its own is
                    // still sent, with an empty text_message.
                    String obj = StringsKt.trim(editText.getText().toString()).toString();
                    if (obj.length() != 0 || chat.selectedImageUri != null) {
                        HashMap hashMap = new HashMap();
                        String str = chat.userId;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userId");
                            throw null;
                        }
                        hashMap.put("user_id", str);
                        hashMap.put("text_message", obj);
                        HashMap hashMap2 = new HashMap();
                        if (chat.selectedImageUri != null) {
                            ContentResolver contentResolver = chat.getContentResolver();
                            Uri uri = chat.selectedImageUri;
                            Intrinsics.checkNotNull(uri);
                            InputStream openInputStream = contentResolver.openInputStream(uri);
                            byte[] byteArray;
                            if (openInputStream != null) {
                                try {
                                    // Reads the whole image into memory
                                    int max = Math.max(8192, openInputStream.available());
                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(max);
                                    byte[] buffer = new byte[8192];
                                    while (true) {
                                        int read = openInputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                    }
                                    byteArray = outputStream.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                                } finally {
                                    // The finally block closes the stream even when a read fails;
                                    // the IOException still reaches the rethrow below.
                                    openInputStream.close();
                                }
                            } else {
                                // If the resolver returns no stream, the request still goes out
                                // with a zero-byte attachment instead of failing.
                                byteArray = new byte[0];
                            }
                            // The file name comes from the current time in milliseconds, for
                            // example chat_123456789.jpg. The content type is always image/jpeg
                            // whatever format was picked, since the bytes are sent as read.
                            String str2 = "chat_" + System.currentTimeMillis() + ".jpg";
                            Intrinsics.checkNotNullParameter(str2, "fileName");
                            FilePart filePart = new FilePart();
                            filePart.fileName = str2;
                            filePart.data = byteArray;
                            filePart.contentType = "image/jpeg";
                            hashMap2.put("attachment", filePart);
                        }
                        ChatCallback chatCallback = new ChatCallback(chat, 1);
                        ChatCallback chatCallback2 = new ChatCallback(chat, 2);
                        // The first map carries the text fields user_id and text_message; the
                        // second carries the attachment part only when an image was selected.
                        MultipartRequest multipartRequest = new MultipartRequest(hashMap, hashMap2, chatCallback, chatCallback2);
                        RequestQueue requestQueue = chat.requestQueue;
                        if (requestQueue != null) {
                            requestQueue.add(multipartRequest);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("requestQueue");
                            throw null;
                        }
                    }
                    // Reached only when the trimmed text is empty and no image is selected.
                    Toast.makeText(chat, "Please type message or select an image", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    // Repeats the image reset done after a successful send, but leaves the typed
                    // text in place.
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    chat.selectedImageUri = null;
                    View view2 = chat.previewContainer;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutPreview");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                    ImageView imageView = chat.previewImage;
                    if (imageView != null) {
                        imageView.setImageDrawable(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                        throw null;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
