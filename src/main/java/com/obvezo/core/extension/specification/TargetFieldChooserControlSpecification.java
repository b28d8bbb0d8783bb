/*
 * Specifies a target field chooser: a maximum field count, the arrow button's alignment and
 * orientation, a copy flag, a maximum visible count and a set of watermark kinds. Three nested
 * CFEnum subclasses wrap WatermarkType, ArrowButtonAlignment and ArrowButtonOrientation. Each
 * builds its VALUES from the wrapped type's values() and offers a reverse lookup that returns null
 * when nothing matches. The PROPERTIES defaults call two of those lookups, so the Alignment and
 * Orientation classes are initialised along with PROPERTIES.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.WatermarkType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@Copyright
public class TargetFieldChooserControlSpecification extends AbstractFieldChooserControlSpecification {

    public static final String MAX_FIELDS = "maxFields";
    public static final String ARROW_ALIGNMENT = "alignment";
    public static final String ARROW_ORIENTATION = "orientation";
    public static final String COPY_FIELDS = "copyFields";
    public static final String MAX_VISIBLE = "maxVisible";
    public static final String WATERMARKS = "watermarks";

    /**
     * Both counts default to -1, and getMaxFields and getMaxVisible return them unchanged. The
     * alignment and orientation defaults come from the reverse lookups for top and right.
     */
    public static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new IntegerProperty(MAX_FIELDS, -1),
            new EnumProperty(ARROW_ALIGNMENT, Alignment.VALUES, Alignment.getAlignment(ArrowButtonAlignment.top)),
            new EnumProperty(ARROW_ORIENTATION, Orientation.VALUES, Orientation.getOrientation(ArrowButtonOrientation.right)),
            new BooleanProperty(COPY_FIELDS, false),
            new IntegerProperty(MAX_VISIBLE, -1),
            new EnumSetProperty(WATERMARKS, Watermark.VALUES) };

    public TargetFieldChooserControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
    }

    public ArrowButtonAlignment getArrowButtonAlignment() {
        // Casts the attribute to the nested Alignment wrapper and unwraps it, so the result is one
        // of ArrowButtonAlignment.values().
        return ((Alignment) getEnumAttribute(ARROW_ALIGNMENT)).getArrowButtonAlignment();
    }

    public ArrowButtonOrientation getArrowButtonOrientation() {
        return ((Orientation) getEnumAttribute(ARROW_ORIENTATION)).getArrowButtonOrientation();
    }

    public boolean isCopyFields() {
        return getBooleanAttribute(COPY_FIELDS);
    }

    @SuppressWarnings("unchecked")
    public List<WatermarkType> getWatermarkTypeList() {
        Set<Watermark> set = (Set<Watermark>) getProperty(WATERMARKS);
        // The list is pre-sized to the set, and one WatermarkType is added per Watermark, in the
        // set's iteration order.
        List<WatermarkType> watermarkTypes = new ArrayList<WatermarkType>(set.size());
        for (Watermark watermark : set) {
            watermarkTypes.add(watermark.getWatermarkType());
        }

        // An empty set falls back to a single measure watermark, so the returned list is never
        // empty. That fallback list comes from Arrays.asList and is fixed-size, so it cannot be
        // added to.
        return watermarkTypes.isEmpty() ? Arrays.asList(WatermarkType.measure) : watermarkTypes;
    }

    public int getMaxFields() {
        return getIntegerAttribute(MAX_FIELDS);
    }

    public int getMaxVisible() {
        return getIntegerAttribute(MAX_VISIBLE);
    }

    public static class Watermark extends CFEnum {
        /**
         * Declared above the static block, so numbering starts at 0 and follows the order of
         * WatermarkType.values().
         */
        private static int count = 0;
        public static Watermark[] VALUES;

        static {
            final WatermarkType[] watermarkTypes = WatermarkType.values();
            VALUES = new Watermark[watermarkTypes.length];
            for (int i = 0; i < watermarkTypes.length; i++) {
                // Names are the lower-cased toString of each WatermarkType. Alignment and
                // Orientation instead use toString as is.
                final Watermark watermark = new Watermark(watermarkTypes[i].toString().toLowerCase(), watermarkTypes[i]);
                VALUES[i] = watermark;
            }
        }

        private final WatermarkType watermarkType;

        /**
         * Each call advances the shared count, so an instance created outside the static block
         * takes the number after the last entry in VALUES.
         */
        public Watermark(String name, WatermarkType watermarkType) {
            super(count, name);
            this.watermarkType = watermarkType;
            count++;
        }

        public WatermarkType getWatermarkType() {
            return watermarkType;
        }

        public static Watermark getWatermark(WatermarkType watermarkType) {
            // Linear scan that compares by identity and returns null for a type with no wrapper.
            for (Watermark lookup : VALUES) {
                if (lookup.getWatermarkType() == watermarkType) {
                    return lookup;
                }
            }
            return null;
        }
    }

    public static class Alignment extends CFEnum {
        private static int count = 0;
        public static Alignment[] VALUES;

        static {
            // Follows the same scheme as Watermark, with names taken from toString without
            // lower-casing. The PROPERTIES default resolves through
            // getAlignment(ArrowButtonAlignment.top).
            final ArrowButtonAlignment[] alignments = ArrowButtonAlignment.values();
            VALUES = new Alignment[alignments.length];
            for (int i = 0; i < alignments.length; i++) {
                final Alignment alignment = new Alignment(alignments[i].toString(), alignments[i]);
                VALUES[i] = alignment;
            }
        }

        private final ArrowButtonAlignment arrowButtonAlignment;

        private Alignment(String name, ArrowButtonAlignment arrowButtonAlignment) {
            super(count, name);
            this.arrowButtonAlignment = arrowButtonAlignment;
            count++;
        }

        public ArrowButtonAlignment getArrowButtonAlignment() {
            return arrowButtonAlignment;
        }

        public static Alignment getAlignment(ArrowButtonAlignment alignment) {
            for (Alignment lookup : VALUES) {
                if (lookup.getArrowButtonAlignment() == alignment) {
                    return lookup;
                }
            }
            return null;
        }
    }

    public static class Orientation extends CFEnum {
        private static int count = 0;
        public static Orientation[] VALUES;

        static {
            // Mirrors Alignment for ArrowButtonOrientation.
            // getOrientation(ArrowButtonOrientation.right) supplies the PROPERTIES default.
            final ArrowButtonOrientation[] orientations = ArrowButtonOrientation.values();
            VALUES = new Orientation[orientations.length];
            for (int i = 0; i < orientations.length; i++) {
                final Orientation orientation = new Orientation(orientations[i].toString(), orientations[i]);
                VALUES[i] = orientation;
            }
        }

        private final ArrowButtonOrientation arrowButtonOrientation;

        private Orientation(String name, ArrowButtonOrientation arrowButtonOrientation) {
            super(count, name);
            this.arrowButtonOrientation = arrowButtonOrientation;
            count++;
        }

        public ArrowButtonOrientation getArrowButtonOrientation() {
            return arrowButtonOrientation;
        }

        public static Orientation getOrientation(ArrowButtonOrientation arrowButtonOrientation) {
            // Linear scan by identity; returns null when no wrapper holds the given orientation.
            for (Orientation lookup : VALUES) {
                if (lookup.getArrowButtonOrientation() == arrowButtonOrientation) {
                    return lookup;
                }
            }
            return null;
        }
    }
}
