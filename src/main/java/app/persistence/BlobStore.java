/*
 * saveBlob reports success as a boolean; load returns the bytes stored under an id.
 */
package app.persistence;

/** Byte arrays stored under string ids (the save slots' data). */
public interface BlobStore {
    boolean saveBlob(String id, byte[] blob);

    byte[] load(String id);
}
