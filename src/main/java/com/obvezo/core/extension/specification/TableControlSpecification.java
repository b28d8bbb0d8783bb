/*
 * Specifies a table control: column title and resource keys, flags for button visibility and row
 * reordering, and column widths. The shared row/column and structure-map descriptors are added
 * after these. getColumnWidths converts the optional width list into an int array.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.IntegerListProperty;
import com.obvezo.core.property.descriptor.StringProperty;

import java.util.List;

@Copyright
public class TableControlSpecification extends AbstractSingleControlSpec {
    public static final String COLUMN_TITLE_KEY = "columnTitleKey";
    public static final String COLUMN_RESOURCE_KEY = "columnResourceKey";
    public static final String ENUM_RESOURCE_KEY = "enumResourceKey";
    public static final String SHOW_NEW_BUTTON = "showNewButton";
    public static final String SHOW_DELETE_BUTTON = "showDeleteButton";
    public static final String NEW_BUTTON_RESOURCE_KEY = "newButtonResourceKey";
    public static final String ALLOW_ROW_REORDER = "allowRowReorder";
    public static final String SHOW_TOP_BOTTOM = "showTopBottomButton";
    public static final String COLUMN_WIDTHS = "columnWidths";

    /**
     * The new, delete and top/bottom buttons are shown by default, and row reordering is off.
     */
    private final static PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new StringProperty(COLUMN_TITLE_KEY),
            new StringProperty(COLUMN_RESOURCE_KEY),
            new StringProperty(ENUM_RESOURCE_KEY),
            new BooleanProperty(SHOW_NEW_BUTTON, true),
            new BooleanProperty(SHOW_DELETE_BUTTON, true),
            new StringProperty(NEW_BUTTON_RESOURCE_KEY),
            new BooleanProperty(ALLOW_ROW_REORDER, false),
            new BooleanProperty(SHOW_TOP_BOTTOM, true),
            new IntegerListProperty(COLUMN_WIDTHS)
    };

    public TableControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
        defineProperties(RowColumnProperties.getInstance().getDescriptors());
        defineProperties(StructureMapProperties.getInstance().getDescriptors());
    }

    public int[] getColumnWidths() {
        // Stays null when no widths are specified, so callers get null rather than an empty array
        // and must treat null as "no explicit widths".
        int[] widthArray = null;
        if (isAttributeSpecified(COLUMN_WIDTHS)) {
            // Each element is read as a Number and converted with intValue. For example, a list of
            // 120 and 80 becomes an array of length 2, {120, 80}. A non-numeric element would fail
            // the cast.
            final List<?> intList = (List<?>) getCollectionAttribute(COLUMN_WIDTHS);
            widthArray = new int[intList.size()];
            int i = 0;
            for (Object obj : intList) {
                widthArray[i++] = ((Number) obj).intValue();
            }
        }
        return widthArray;
    }
}
