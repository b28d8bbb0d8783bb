package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.MeasurementType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts measurement types into their display order: continuous, discrete, nominal, ordinal, flag, typeless,
 * unknown (any other type after them).
 */
@Copyright
public final class MeasurementTypeSorter {

	/**
	 * These names are compared with type.name() exactly, so case matters.
	 */
	private static final List<String> ORDER = Arrays.asList("continuous", "discrete", "nominal", "ordinal", "flag",
			"typeless", "unknown");

	private static final MeasurementTypeSorter INSTANCE = new MeasurementTypeSorter();

	private MeasurementTypeSorter() {
	}

	/**
	 * Returns the single instance.
	 *
	 * @return the instance
	 */
	public static MeasurementTypeSorter getInstance() {
		return INSTANCE;
	}

	/**
	 * Sorts a list in place into display order (a stable sort).
	 *
	 * @param types the list
	 */
	public void sort(List<MeasurementType> types) {
		Collections.sort(types, new Comparator<MeasurementType>() {
			@Override
			public int compare(MeasurementType a, MeasurementType b) {
				// Ranks stay within 0..7, so the subtraction cannot overflow.
				return rank(a) - rank(b);
			}
		});
	}

	private static int rank(MeasurementType type) {
		// An unlisted name ranks 7, after "unknown" at 6. Equal ranks keep their input order
		// because Collections.sort is stable.
		int rank = ORDER.indexOf(type.name());
		return (rank >= 0) ? rank : ORDER.size();
	}
}
