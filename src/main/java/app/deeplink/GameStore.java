/*
 * Contract for decoding, checking, serializing and saving GameSave values; DeepLinkRouter calls
 * load, then isValid.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public interface GameStore {
	boolean isValid(GameSave gameSave);

	byte[] serialize(GameSave gameSave);

	GameSave load(String encodedGame);

	boolean isComplete(GameSave gameSave);

	AIDifficulty getDifficulty(GameSave gameSave);

	void save(GameSave gameSave);
}
