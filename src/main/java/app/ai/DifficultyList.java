package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

/*
 * Wrapper for a list of difficulties.
 */
public final class DifficultyList {

	public final List<AIDifficulty> difficulties;

	/**
	 * Stores the given list reference as is, without copying.
	 */
	public DifficultyList(List<AIDifficulty> difficulties) {
		this.difficulties = difficulties;
	}
}
