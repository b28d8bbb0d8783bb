package com.obvezo.framework.common.properties;

import com.obvezo.copyright.Copyright;

/**
 * The names of the annotation properties of a feature.
 */
@Copyright
public interface AnnotationNames {
}
