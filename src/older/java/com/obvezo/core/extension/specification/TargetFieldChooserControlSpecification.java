/*
 * Extends the field chooser specification with a maximum field count, arrow button alignment and
 * orientation, and a copy-fields flag. Alignment and Orientation wrap each ArrowButtonAlignment
 * and ArrowButtonOrientation value in a CFEnum, so they can be stored as enum properties. The
 * arrow getters then unwrap the stored wrapper.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.framework.common.core.CFEnum;

@Copyright
public class TargetFieldChooserControlSpecification extends AbstractFieldChooserControlSpecification {
    
    /**
     * Specifies the maximum number of fields that may be chosen.
     */
    public final static String MAX_FIELDS = "maxFields";
    /**
     * The property key is "alignment", not "arrowAlignment". The same goes for "orientation".
     */
    public final static String ARROW_ALIGNMENT = "alignment";
    public final static String ARROW_ORIENTATION = "orientation";
    public final static String COPY_FIELDS = "copyFields";

    /**
     * MAX_FIELDS defaults to -1. The arrow defaults are the wrappers for top and right, looked up
     * at class initialization, so the nested classes' VALUES must be filled by then.
     */
    @SuppressWarnings("hiding")
    public final static PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] { 
            new IntegerProperty(MAX_FIELDS, -1), 
            new EnumProperty( ARROW_ALIGNMENT, Alignment.VALUES,
                              Alignment.getAlignment( ArrowButtonAlignment.top )),
            new EnumProperty( ARROW_ORIENTATION, Orientation.VALUES,
                              Orientation.getOrientation(ArrowButtonOrientation.right) ),
            new BooleanProperty( COPY_FIELDS, false )
        };

    public TargetFieldChooserControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
    }

    public ArrowButtonAlignment getArrowButtonAlignment() {
        // The stored enum value is cast back to Alignment before it is unwrapped. A value of any
        // other CFEnum type would fail the cast.
        return ((Alignment)getEnumAttribute( ARROW_ALIGNMENT )).getArrowButtonAlignment();
    }

    public ArrowButtonOrientation getArrowButtonOrientation() {
        return ((Orientation)getEnumAttribute(ARROW_ORIENTATION)).getArrowButtonOrientation();
    }
    
    public boolean isCopyFields() {
        return getBooleanAttribute( COPY_FIELDS );
    }
    
    public int getMaxFields() {
        // Returns -1 when the property is left unset, because of the default in PROPERTIES.
        return getIntegerAttribute( MAX_FIELDS );
    }
    
    /**
     * One Alignment per ArrowButtonAlignment value, in that enum's order, each with the same name
     * as the value it wraps.
     */
    public static class Alignment extends com.obvezo.framework.common.core.CFEnum {
        
        private final static ArrowButtonAlignment[] VALS = ArrowButtonAlignment.values();
        /**
         * Incremented by each constructor, so VALUES[i] gets index i. For example, the second
         * wrapper built is created with index 1.
         */
        private static int count = 0;
        private final ArrowButtonAlignment arrowButtonAlignment;
        
        private Alignment(String name, ArrowButtonAlignment alignment) {
            super(count, name);
            this.arrowButtonAlignment = alignment;
            ++count;
        }
        
        public ArrowButtonAlignment getArrowButtonAlignment() {
            return arrowButtonAlignment;
        }
        
        /**
         * Sized from VALS, which must be declared above this line so it is already set when the
         * array is built.
         */
        public static Alignment VALUES[] = new Alignment[VALS.length];
        static {
            for (int i = 0; i < VALS.length; i++) {
                VALUES[i] = new Alignment(VALS[i].toString(), VALS[i]);
            }
        }
        
        public static Alignment getAlignment(ArrowButtonAlignment alignment) {
            // Matches by identity and returns the first wrapper whose wrapped value is the same
            // object.
            for (int i = 0; i < VALUES.length; i++) {
                if (VALUES[i].getArrowButtonAlignment() == alignment) {
                    return VALUES[i];
                }
            }
            // Returns null only if the argument has no wrapper, for example when it is null.
            return null;
        }
    }
    
    /**
     * Mirrors Alignment for ArrowButtonOrientation. It keeps its own count, so its indexes also
     * start at 0.
     */
    public static class Orientation extends com.obvezo.framework.common.core.CFEnum {
        
        private final static ArrowButtonOrientation[] orientations = ArrowButtonOrientation.values();
        private static int count = 0;
        private final ArrowButtonOrientation arrowButtonOrientation;
        
        private Orientation(String name, ArrowButtonOrientation orientation) {
            super(count, name);
            this.arrowButtonOrientation = orientation;
            ++count;
        }
        
        public ArrowButtonOrientation getArrowButtonOrientation() {
            return arrowButtonOrientation;
        }
        
        /**
         * Relies on the orientations array being initialized above it, which the textual order of
         * the static fields ensures.
         */
        public static Orientation VALUES[] = new Orientation[orientations.length];
        static {
            for (int i = 0; i < orientations.length; i++) {
                VALUES[i] = new Orientation(orientations[i].toString(), orientations[i]);
            }
        }
        
        public static Orientation getOrientation(ArrowButtonOrientation orientation) {
            // Linear search by identity, with the same null result as getAlignment when nothing
            // matches.
            for (int i = 0; i < VALUES.length; i++) {
                if (VALUES[i].getArrowButtonOrientation() == orientation) {
                    return VALUES[i];
                }
            }
            return null;
        }
    }
}
