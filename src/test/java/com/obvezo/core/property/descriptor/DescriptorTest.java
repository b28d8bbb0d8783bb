/*
 * Checks how property descriptors turn attribute text into typed values and reject bad text.
 * Element defines nine descriptors and sets each attribute by parsing the text with its
 * descriptor, then storing the value through setProperty, which fires PropertySetEvents.
 * readValues checks every parsed value, a round trip of a list through toString, and the names the
 * listener saw; badValues expects an IllegalArgumentException for each malformed value.
 */
package com.obvezo.core.property.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obvezo.core.property.DefaultPropertySetProvider;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertySetEvent;
import com.obvezo.core.property.PropertySetListener;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

/**
 * Descriptors reading XML attribute text, as specification elements and features use them.
 */
public class DescriptorTest {

	/** A small enumeration. */
	static final class Color extends CFEnum {
		/**
		 * The ordinals 0 to 2 follow the order of VALUES.
		 */
		static final Color RED = new Color(0, "red");
		static final Color GREEN = new Color(1, "green");
		static final Color BLUE = new Color(2, "blue");
		static final Color[] VALUES = { RED, GREEN, BLUE };

		private Color(int ordinal, String key) {
			super(ordinal, key);
		}
	}

	/** Defines its attributes like a specification element. */
	static final class Element extends DefaultPropertySetProvider {
		/**
		 * The order matters: readValues takes PROPERTIES[8], the widths list.
		 */
		static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"), new BooleanProperty("visible", true),
				new IntegerProperty("rows", 0, 1), new DoubleProperty("weight"),
				new DateProperty("day", null, ValueType.DATE), new EnumProperty("color", Color.VALUES, Color.GREEN),
				new EnumSetProperty("colors", Color.VALUES), new StringListProperty("names"),
				new IntegerListProperty("widths") };

		Element() {
			defineProperties(PROPERTIES);
		}

		void setAttribute(String name, String text) {
			// readValue does the parsing; if it throws IllegalArgumentException, the property is
			// never set.
			setProperty(name, getPropertyValueDescriptor(name).readValue(text));
		}
	}

	@Test
	public void readValues() {
		Element e = new Element();
		final List<String> changed = new ArrayList<String>();
		e.addPropertySetListener(new PropertySetListener() {
			@Override
			public void propertySetChanged(PropertySetEvent event) {
				changed.addAll(event.getProperties().propertyNames());
			}
		});
		e.setAttribute("id", "node 1");
		// Case and surrounding spaces are ignored, so " FALSE " reads as false.
		e.setAttribute("visible", " FALSE ");
		e.setAttribute("rows", "42");
		e.setAttribute("weight", "2.5");
		e.setAttribute("day", "2024-02-29");
		e.setAttribute("color", "BLUE");
		// The unknown purple is dropped here rather than rejected, and the result follows the
		// order of VALUES: red, then blue.
		e.setAttribute("colors", "[blue, red, purple]");
		// Names split on spaces and commas, while quotes keep "b c" together as one name.
		e.setAttribute("names", "a \"b c\",d");
		e.setAttribute("widths", "[1, 2, 3]");
		assertEquals("node 1", e.getProperty("id"));
		assertEquals(Boolean.FALSE, e.getProperty("visible"));
		assertEquals(42, e.getProperty("rows"));
		assertEquals(2.5, e.getProperty("weight"));
		Calendar day = Calendar.getInstance();
		day.setTime((java.util.Date) e.getProperty("day"));
		assertEquals(29, day.get(Calendar.DAY_OF_MONTH));
		assertEquals(Color.BLUE, e.getProperty("color"));
		assertEquals(Arrays.asList(Color.RED, Color.BLUE), new ArrayList<Object>((Collection<?>) e.getProperty("colors")));
		assertEquals(Arrays.asList("a", "b c", "d"), e.getProperty("names"));
		assertEquals(Arrays.asList(1, 2, 3), e.getProperty("widths"));
		// a list written by toString() reads back
		assertEquals(e.getProperty("widths"), Element.PROPERTIES[8].readValue(e.getProperty("widths").toString()));
		// Nine attributes are set, and the listener collects nine property names in all.
		assertEquals(9, changed.size());
	}

	@Test
	public void badValues() {
		// Each case uses a new Element: "many" is no integer, only true or false read as booleans,
		// an empty weight is no number, 2023 is not a leap year, purple is no Color, and "1 x"
		// holds a non-integer.
		String[][] bad = { { "rows", "many" }, { "visible", "yes" }, { "weight", "" }, { "day", "2023-02-29" },
				{ "color", "purple" }, { "widths", "1 x" } };
		for (String[] attribute : bad) {
			try {
				new Element().setAttribute(attribute[0], attribute[1]);
				fail(attribute[0] + "=" + attribute[1]);
			} catch (IllegalArgumentException expected) {
				// the reader reports it as a specification error
			}
		}
	}
}
