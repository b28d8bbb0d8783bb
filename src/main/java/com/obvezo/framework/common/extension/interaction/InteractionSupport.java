package com.obvezo.framework.common.extension.interaction;

import com.obvezo.copyright.Copyright;

/**
 * The framework's support for interactions between features and the host.
 */
@Copyright
public interface InteractionSupport {
}
