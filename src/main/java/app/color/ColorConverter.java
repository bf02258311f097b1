/*
 * Converts hue, saturation and value into packed 32-bit ARGB ints, and scales the blue channel of
 * an existing packed color. Both results set alpha to 0xff. Loading the class also builds, in its
 * static initializer, a map from the nested interface's name constants to packed color values.
 */
package app.color;

import java.util.HashMap;

import com.badlogic.gdx.math.MathUtils;

public final class ColorConverter {

	/**
	 * @param h - Hue: 0.0f to 1.0f.
	 * @param s - Saturation: 0 to 1.0f.
	 * @param v - Value: 0 to 1.0f.
	 */
	public static int hsvToRgb(final float h, final float s, final float v) {
		// Out-of-range inputs are clamped rather than rejected, so a hue of 1.4 becomes 1 and, as
		// below, ends up red.
		final float h2 = MathUtils.clamp(h, 0f, 1f);
		final float s2 = MathUtils.clamp(s, 0f, 1f);
		final float v2 = MathUtils.clamp(v, 0f, 1f);

		// Sector of the hue circle (0 to 5) and the position inside it. A hue of 1 wraps to 0.
		final float hp = (h2 - (int) h2) * 6f;
		final int flooredHp = (int) hp;
		final float fraction = hp - flooredHp;
		// p, q and t are the three channel levels for the sector. For h = 0.5, s = 1, v = 1 the
		// sector is 3 with fraction 0, so p = 0, q = 1, t = 0 and case 3 yields r = 0, g = 1, b =
		// 1.
		final float p = (1f - s2) * v2;
		final float q = (1f - s2 * fraction) * v2;
		final float t = (1f - (1f - fraction) * s2) * v2;

		float r, g, b;

		switch (flooredHp) {
		case 0: r = v2; g = t;  b = p;  break;
		case 1: r = q;  g = v2; b = p;  break;
		case 2: r = p;  g = v2; b = t;  break;
		case 3: r = p;  g = q;  b = v2; break;
		case 4: r = t;  g = p;  b = v2; break;
		case 5: r = v2; g = p;  b = q;  break;

		// We already clamped h, so this should not happen.
		default: throw new IllegalStateException("Should not happen");
		}

		// Channels are truncated, not rounded, when scaled to 0..255, so 0.5 becomes 127. The h =
		// 0.5 example packs to 0xff00ffff.
		return  0xff000000 | ((int) (r * 255) << 16) | ((int) (g * 255) << 8) | ((int) (b * 255));
	}

	/**
	 * Scales each channel of color by (shade + 100) / 100 and clamps the result to 0..255. Only
	 * blue uses the given shade; red and green are multiplied by exactly 1. Any alpha in the input
	 * is discarded.
	 */
	public static int shade(final int color, final float shade) {
		// Brightness of the {red, green, blue} components. Range: [-100, 100]. Only blue is shaded.
		final float redShade = MathUtils.clamp(0f, -100f, 100f);
		final float greenShade = MathUtils.clamp(0f, -100f, 100f);
		final float blueShade = MathUtils.clamp(shade, -100f, 100f);

		int red = MathUtils.clamp(
			(int) ((redShade + 100) * ((color >> 16) & 0xff) / 100)
			,0,
			255
		);
		int green = MathUtils.clamp(
			(int) ((greenShade + 100) * ((color >> 8) & 0xff) / 100)
			, 0,
			255
		);
		// For color 0xff336699 and shade 50, blue is 150 * 153 / 100 = 229.5, truncated to 229
		// (0xe5). A shade of -100 gives blue 0, and a shade of 100 doubles blue before the clamp
		// caps it at 255.
		int blue = MathUtils.clamp(
			(int) ((blueShade + 100) * (color & 0xff) / 100)
			, 0,
			255
		);

		return 0xff000000 | (red << 16) | (green << 8) | blue;
	}

	/**
	 * A blank final, so the static block must assign it exactly once.
	 */
	public static final int ZERO;

	static {
		ZERO = 0;
		// Named colors; the table is built but not kept.
		final HashMap<String, Integer> colors = new HashMap<>();
		colors.put(ColorNames.BLACK, 0xff000000);
		colors.put(ColorNames.DARKGRAY, 0xff444444);
		colors.put(ColorNames.GRAY, 0xff888888);
		colors.put(ColorNames.LIGHTGRAY, 0xffcccccc);
		colors.put(ColorNames.WHITE, 0xffffffff);
		colors.put(ColorNames.RED, 0xffff0000);
		colors.put(ColorNames.GREEN, 0xff00ff00);
		colors.put(ColorNames.BLUE, 0xff0000ff);
		colors.put(ColorNames.YELLOW, 0xffffff00);
		colors.put(ColorNames.CYAN, 0xff00ffff);
		colors.put(ColorNames.MAGENTA, 0xffff00ff);
		// Several names share a value: both spellings of gray and grey, cyan and aqua, magenta and
		// fuchsia, and green and lime.
		colors.put(ColorNames.AQUA, 0xff00ffff);
		colors.put(ColorNames.FUCHSIA, 0xffff00ff);
		colors.put(ColorNames.DARKGREY, 0xff444444);
		colors.put(ColorNames.GREY, 0xff888888);
		colors.put(ColorNames.LIGHTGREY, 0xffcccccc);
		colors.put(ColorNames.LIME, 0xff00ff00);
		colors.put(ColorNames.MAROON, 0xff800000);
		colors.put(ColorNames.NAVY, 0xff000080);
		colors.put(ColorNames.OLIVE, 0xff808000);
		colors.put(ColorNames.PURPLE, 0xff800080);
		colors.put(ColorNames.SILVER, 0xffc0c0c0);
		colors.put(ColorNames.TEAL, 0xff008080);
	}
	/**
	 * Interface fields are implicitly public, static and final, so these are compile-time string
	 * constants used as map keys.
	 */
	private interface ColorNames {
		String BLACK = "black";
		String DARKGRAY = "darkgray";
		String GRAY = "gray";
		String LIGHTGRAY = "lightgray";
		String WHITE = "white";
		String RED = "red";
		String GREEN = "green";
		String BLUE = "blue";
		String YELLOW = "yellow";
		String CYAN = "cyan";
		String MAGENTA = "magenta";
		String AQUA = "aqua";
		String FUCHSIA = "fuchsia";
		String DARKGREY = "darkgrey";
		String GREY = "grey";
		String LIGHTGREY = "lightgrey";
		String LIME = "lime";
		String MAROON = "maroon";
		String NAVY = "navy";
		String OLIVE = "olive";
		String PURPLE = "purple";
		String SILVER = "silver";
		String TEAL = "teal";
	}
}
