/*
 * Defines the app's named colors as packed ARGB ints. Each is built by fromHsv, which turns
 * degrees and percentages into the 0..1 ranges that ColorConverter.hsvToRgb expects. Static fields
 * and static blocks run in source order when the class is loaded.
 */
package app.color;

public final class ColorPalette {

	public static final int DARKEST = fromHsv(0, 0, 17);

	static {
		fromHsv(0, 0, 15);
	}

	public static final int CREAM = fromHsv(42, 25, 94);
	public static final int BEIGE = fromHsv(42, 30, 84);
	public static final int LIGHT_BLUE = fromHsv(204, 76, 86);
	public static final int PALE_BLUE = fromHsv(204, 78, 73);

	static {
		fromHsv(224, 50, 63);
		fromHsv(224, 56, 51);
		fromHsv(222, 24, 95);
	}

	public static final int NEAR_WHITE = fromHsv(192, 2, 95);
	public static final int SKY = fromHsv(204, 5, 78);

	static {
		fromHsv(184, 10, 65);
		fromHsv(184, 10, 55);
	}

	public static final int DEEP_BLUE = fromHsv(210, 45, 37);
	public static final int STEEL_BLUE = fromHsv(210, 45, 31);
	public static final int CORAL = fromHsv(6, 74, 91);
	public static final int SALMON = fromHsv(6, 78, 75);

	static {
		fromHsv(356, 53, 94);
	}

	public static final int ORANGE = fromHsv(28, 85, 90);
	public static final int GOLD = fromHsv(24, 100, 83);

	static {
		fromHsv(48, 99, 100);
	}


	/**
	 * The hue is in degrees, and saturation and value are in percent. CREAM (42, 25, 94) becomes
	 * 0.1167, 0.25 and 0.94 and packs to 0xffefddb3. A hue of 360 maps to 1 and so wraps to red.
	 */
	public static int fromHsv(final int hue, final int saturation, final int value) {
		/** NOTE: Conversion to float avoids integer division. */
		return ColorConverter.hsvToRgb(hue * 1f / 360f, saturation * 1f / 100f, value * 1f / 100f);
	}
}
