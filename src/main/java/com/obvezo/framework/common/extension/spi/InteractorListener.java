package com.obvezo.framework.common.extension.spi;

import com.obvezo.copyright.Copyright;

/**
 * Receives the messages of an interactor.
 */
@Copyright
public interface InteractorListener {
}
