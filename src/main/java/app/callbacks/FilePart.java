/*
 * Holds one file for a multipart upload: its name, MIME type and raw bytes.
 */
package app.callbacks;

public final class FilePart {
    public String contentType;
    public byte[] data;
    public String fileName;
}
