package com.obvezo.ui.swing.common;

import com.obvezo.copyright.Copyright;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for drawing text.
 */
@Copyright
public class TextUtil {

	/**
	 * Draws text wrapped at word boundaries (a word wider than the bounds is broken) to the width of the bounds, one
	 * line below the other from the top, with the current font and paint, as far as the height of the bounds allows.
	 * 
	 * @param g the graphics
	 * @param text the text; null draws nothing
	 * @param bounds the area to draw in
	 * @param flags no flags are defined: 0
	 */
	public static void drawWrappedText(Graphics g, String text, Rectangle bounds, int flags) {
		if (text == null) return;
		FontMetrics fm = g.getFontMetrics();
		List<String> lines = new ArrayList<String>();
		String line = "";
		// Trimming first keeps leading whitespace from giving an empty first word; a blank text
		// gives one empty word, which draws nothing.
		for (String word : text.trim().split("\\s+")) {
			String longer = line.length() == 0 ? word : line + " " + word;
			if (fm.stringWidth(longer) <= bounds.width) {
				line = longer;
				continue;
			}
			if (line.length() > 0) lines.add(line);
			line = word;
			// A word too wide on its own is cut into the longest prefixes that fit, at least one
			// character each; with room for 3 characters, "abcdefg" gives "abc", "def", and "g"
			// stays to start the next line.
			while (line.length() > 1 && fm.stringWidth(line) > bounds.width) {
				int n = line.length() - 1;
				while (n > 1 && fm.stringWidth(line.substring(0, n)) > bounds.width)
					n--;
				lines.add(line.substring(0, n));
				line = line.substring(n);
			}
		}
		if (line.length() > 0) lines.add(line);
		// The first baseline sits one ascent below the top; drawing stops at the first line whose
		// descent would pass the bottom.
		int y = bounds.y + fm.getAscent();
		for (String l : lines) {
			if (y + fm.getDescent() > bounds.y + bounds.height) break;
			g.drawString(l, bounds.x, y);
			y += fm.getHeight();
		}
	}
}
