/*
 * Pairs a fixed BlobStore key with a Serializer, so callers save a value without handling bytes.
 * Serializing happens inside save's try block, so an exception thrown by the serializer is logged
 * in the same way as one thrown by the store.
 */
package app.storage;

import app.logging.Logger;
import app.logging.LoggerFactory;
import app.persistence.BlobStore;

/** One value kept in the blob store under a fixed key (the autosaved game under "autosave"). */
public final class SavedObject<T> {

	/** Turns the value into bytes and back. */
	public interface Serializer<T> {
		byte[] serialize(T value);

		T deserialize(byte[] data);
	}

	public final Logger logger;
	public final BlobStore store;
	public final Serializer<T> serializer;
	public final String key;

	public SavedObject(LoggerFactory loggerFactory, BlobStore store, Serializer<T> serializer, String key) {
		// The logger is created once per instance and tagged with SavedObject's class.
		this.logger = loggerFactory.create(SavedObject.class);
		this.store = store;
		this.serializer = serializer;
		this.key = key;
	}

	/** A value that cannot be written is logged and the previous one stays. */
	public void save(T value) {
		try {
			// A false result from saveBlob is treated as a failed write, which is logged with the
			// key.
			if (!store.saveBlob(key, serializer.serialize(value))) {
				logger.debug("Unable to save object under %s", key);
			}
		} catch (RuntimeException e) {
			logger.debug("Error when saving object: %s", e);
		}
	}
}
