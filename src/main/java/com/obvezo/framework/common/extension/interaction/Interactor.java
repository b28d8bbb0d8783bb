package com.obvezo.framework.common.extension.interaction;

import com.obvezo.copyright.Copyright;

/**
 * A channel through which a feature talks to the host.
 */
@Copyright
public interface Interactor {
}
