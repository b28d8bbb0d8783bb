/*
 * Specifies a static image element: label vertical and horizontal alignment, a border type, an
 * image type and a set of field measures, plus resource-lookup properties. Three nested CFEnum
 * subclasses supply the alignment and image-type values. Each subclass numbers its constants in
 * declaration order through its own static counter. getMeasurementTypeList converts the configured
 * measures set into framework MeasurementType values.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.MeasurementType;

import java.util.List;
import java.util.Set;

@Copyright
public class StaticImageSpecification extends AbstractUIElement {

    public static final String LABEL_VERTICAL_ALIGNMENT = "labelVerticalAlignment";
    public static final String LABEL_HORIZONTAL_ALIGNMENT = "labelHorizontalAlignment";
    public static final String BORDER_TYPE = "borderType";
    public static final String IMAGE_TYPE = "imageType";
    public static final String MEASURES = "measures";

    /**
     * By default the label sits at the bottom and in the horizontal middle, with no border and the
     * NONE image type. The measures set has no default given here.
     */
    private final static PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new EnumProperty(LABEL_VERTICAL_ALIGNMENT, VerticalAlignment.VALUES,
                    VerticalAlignment.BOTTOM),
            new EnumProperty(LABEL_HORIZONTAL_ALIGNMENT, HorizontalAlignment.VALUES,
                    HorizontalAlignment.MIDDLE),
            new EnumProperty(BORDER_TYPE, UIElementProperties.BorderType.VALUES, UIElementProperties.BorderType.NONE),
            new EnumProperty(IMAGE_TYPE, ImageType.VALUES, ImageType.NONE),
            new EnumSetProperty(MEASURES, FieldMeasure.VALUES) };

    public StaticImageSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
        defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
    }

    @SuppressWarnings("unchecked")
    public List<MeasurementType> getMeasurementTypeList() {
        // The raw set under the MEASURES key goes through the same FieldSelectionProperties
        // converter used by SourceFieldsBrowserSpecification.
        return FieldSelectionProperties.getInstance()
                .getMeasurementTypeList(
                        (Set) getProperty(StaticImageSpecification.MEASURES));
    }

    public static class VerticalAlignment extends CFEnum {
        /**
         * The counter must be declared above the constants, because static initialisers run in
         * textual order. In this order TOP gets 0, MIDDLE 1 and BOTTOM 2; if the counter came
         * after the constants, it would be reset to 0 after they were built.
         */
        private static int count = 0;
        public final static VerticalAlignment TOP = new VerticalAlignment("top");
        public final static VerticalAlignment MIDDLE = new VerticalAlignment("middle");
        public final static VerticalAlignment BOTTOM = new VerticalAlignment("bottom");

        /**
         * VALUES lists the constants in the same order they were numbered, which is the order the
         * EnumProperty descriptors receive them.
         */
        public final static VerticalAlignment VALUES[] = {
                TOP,
                MIDDLE,
                BOTTOM };

        private VerticalAlignment(String name) {
            super(count, name);
            count++;
        }
    }

    public static class HorizontalAlignment extends CFEnum {

        /**
         * Uses the same counter scheme as VerticalAlignment, giving LEFT 0, MIDDLE 1 and RIGHT 2.
         */
        private static int count = 0;

        public final static HorizontalAlignment LEFT = new HorizontalAlignment("left");
        public final static HorizontalAlignment MIDDLE = new HorizontalAlignment("middle");
        public final static HorizontalAlignment RIGHT = new HorizontalAlignment("right");

        public final static HorizontalAlignment VALUES[] = {
                LEFT,
                MIDDLE,
                RIGHT };

        private HorizontalAlignment(String name) {
            super(count, name);
            count++;
        }
    }

    public static class ImageType extends CFEnum {

        /**
         * Numbers NONE as 0, INFORMATION as 1 and MEASURES as 2. This MEASURES constant is
         * separate from the outer class's MEASURES key string.
         */
        private static int count = 0;

        public final static ImageType NONE = new ImageType("none");
        public final static ImageType INFORMATION = new ImageType("information");
        public final static ImageType MEASURES = new ImageType("measures");

        public final static ImageType VALUES[] = {
                NONE,
                INFORMATION,
                MEASURES };

        private ImageType(String name) {
            super(count, name);
            count++;
        }
    }

}
