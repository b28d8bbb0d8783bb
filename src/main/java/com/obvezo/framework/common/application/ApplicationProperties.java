package com.obvezo.framework.common.application;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Properties;

/**
 * The properties that the host application supplies to the framework.
 */
@Copyright
public interface ApplicationProperties extends Properties {
}
