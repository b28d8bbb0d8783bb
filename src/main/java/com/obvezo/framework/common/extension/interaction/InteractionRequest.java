package com.obvezo.framework.common.extension.interaction;

import com.obvezo.copyright.Copyright;

/**
 * A request that carries an interaction message.
 */
@Copyright
public interface InteractionRequest {
}
